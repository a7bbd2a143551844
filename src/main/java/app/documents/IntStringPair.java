/*
 * Plain holder pairing an int code with a String label in two public, mutable fields.
 */
package app.documents;

public class IntStringPair {
    public IntStringPair(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;
    public String label;
}
