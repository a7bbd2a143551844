/*
 * o_2 whose b passes the client and task source unchanged to the delegate's a field. The features
 * and flag go to o_2's constructor with null as the third argument.
 */
package gms.internal;

import gms.internal.o_2;

public final class ProxyApiCall extends o_2 {
    public final o_2.a delegate;

    public ProxyApiCall(o_2.a delegate, app.gms.common.Feature[] requiredFeatures, boolean featureFlag) {
        super(requiredFeatures, featureFlag, null);
        this.delegate = delegate;
    }

    @Override
    public final void b(r2.a.b client, c3.i_2 taskSource) {
        this.delegate.a.a(client, taskSource);
    }
}
