/*
 * Plain holder for one category row: its display name and the table listing its units.
 */
package conversion;

/**
 * A converter category: a row of converter.db's typeSet, its name and the table of its units.
 */
public class Category {
    public String name;
    public String table;
}
