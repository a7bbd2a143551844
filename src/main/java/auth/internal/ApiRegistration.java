/*
 * Immutable holder that pairs two r2.c client references, typed by the same options class, with a
 * ClientSettings, all fixed at construction.
 */
package auth.internal;

public final class ApiRegistration<O extends ApiOptionsBase> {
	public final r2.c<O> primaryClient;
	public final r2.c<O> secondaryClient;
	public final ClientSettings settings;

	public ApiRegistration(r2.c<O> primaryClient,
			r2.c<O> secondaryClient, ClientSettings settings) {
		this.primaryClient = primaryClient;
		this.secondaryClient = secondaryClient;
		this.settings = settings;
	}
}
