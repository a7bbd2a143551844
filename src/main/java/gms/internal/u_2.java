/*
 * Both checks take the API's connection, so a subclass can answer per connection; the constructor
 * passes its int type straight to ApiMethodCall.
 */
package gms.internal;

import app.gms.common.Feature;

/**
 * A queued call that names the features it needs and whether it can do without them.
 */
public abstract class u_2 extends ApiMethodCall {
    public u_2(int type) {
        super(type);
    }

    /** The features the call needs of the client's service, or null. */
    public abstract Feature[] f(f.a<?> apiCaller);

    /** Whether the call may run without those features. */
    public abstract boolean g(f.a<?> apiCaller);
}
