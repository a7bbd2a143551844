/*
 * Shared base for API option objects: an enabled flag and cloning.
 */
package auth.internal;

public abstract class ApiOptionsBase
		implements
		r2.a.d,
		Cloneable {

	public boolean enabled;

	@Override
	public Object clone() {
		return (FirebaseAuthOptions) ((FirebaseAuthOptions) this).clone();
	}

}
