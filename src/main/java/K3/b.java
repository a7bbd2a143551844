package K3;

/**
 * The credential a failed auth request gives back for the user to go on with, as the copied
 * Firebase Auth client (auth/internal) names it. Nothing in this tree reads its fields.
 */
public abstract class b {
}
