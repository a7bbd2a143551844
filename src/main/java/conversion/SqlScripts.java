/*
 * Plain holder for one unit row; factor and formula stay as text, and the two default markers stay
 * as raw int columns.
 */
package conversion;

/**
 * One unit of a converter category: a row of a unit table in converter.db (_id, name, symbol,
 * factor, formula, defaultTo, defaultFrom). A formula of "*" converts by the factor alone.
 */
public class SqlScripts {
    public int id;
    public String name;
    public String symbol;
    public String factor;
    public String formula;
    public int isDefaultTo;
    public int isDefaultFrom;
}
