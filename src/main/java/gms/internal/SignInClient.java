/*
 * Connection callbacks that route events to a separately held sign-in client. onConnected passes
 * this object to signInClient.h, a suspension calls signInClient.b, and failures go to
 * callbackHolder cast to f.b. The constructor takes the scopes from settings.b and copies the
 * static builder. It leaves signInClient and callbackHolder unset, so both must be assigned before
 * any callback arrives.
 */
package gms.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import gms.internal.H_2;
import gms.internal.f;

public final class SignInClient extends a3.e implements r2.d.a, r2.d.b {
    public static r2.a.a_2<? extends Z2.d, Z2.a> builder = Z2.c.c;
    public final Context context;
    public final Handler handler;
    public final r2.a.a_2<? extends Z2.d, Z2.a> builderAlias;
    public Set<Scope> scopes;
    public v2.c settings;
    public H_2 callbackHolder;
    public Z2.d signInClient;

    public SignInClient(Context context, Handler handler, v2.c settings) {
        this.context = context;
        this.handler = handler;
        // The settings go to H0.d.q with a message before their b field is read for the scopes.
        H0.d.q(settings, "ClientSettings must not be null");
        this.settings = settings;
        this.scopes = settings.b;
        // The static builder is copied at construction, so reassigning it later does not affect
        // existing instances.
        this.builderAlias = builder;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        signInClient.h(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        signInClient.b();
    }

    @Override
    public final void onConnectionFailed(q2.b result) {
        ((f.b) callbackHolder).b(result);
    }
}
