/*
 * Holds a shared, mutable array of three boolean flags, initially all false.
 */
package layout.solver;

public class ConstraintFlags {

    public static boolean[] flags = new boolean[3];

}
