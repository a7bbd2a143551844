/*
 * Tracks one bound service for a ConnectionManager and passes the platform's connect and
 * disconnect callbacks to every ServiceConnection stored in connections. state starts at 2,
 * becomes 3 while bind is in flight and 1 once the service connects, and returns to 2 on a
 * disconnect or a failed bind. A successful bind posts message 1 for this key after retryDelay.
 * Either callback removes that message, so it only fires if no callback arrived in time. Both
 * callbacks update binder, componentName and state under the manager's lock.
 */
package app.signin.protocol;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public final class ServiceConnectionTracker implements ServiceConnection {
    /**
     * Keys and values are the same listeners; only the values are iterated when callbacks are
     * passed on.
     */
    public final Map<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    public int state;
    public boolean bound;
    public IBinder binder;
    public final ConnectionSupervisor.ConnectionKey key;
    public ComponentName componentName;
    public final ConnectionManager manager;

    public ServiceConnectionTracker(ConnectionManager connectionManager, ConnectionSupervisor.ConnectionKey connectionKey) {
        this.manager = connectionManager;
        this.key = connectionKey;
        this.state = 2;
    }

    public final void bind(String str) {
        this.state = 3;
        // A false result means no binding was made, so the code falls through and restores state
        // 2.
        this.bound = this.manager.safeBinder.bindUnlessSystemApp(this.manager.context, this.key.intentFor(this.manager.context), this, this.key.bindFlags);
        if (this.bound) {
            Handler handler = this.manager.handler;
            Message message = handler.obtainMessage(1, this.key);
            ConnectionManager connectionManager = this.manager;
            handler.sendMessageDelayed(message, connectionManager.retryDelay);
            return;
        }
        this.state = 2;
        // unbindService throws IllegalArgumentException for a connection that is not registered,
        // which is expected after a failed bind, so the exception is swallowed.
        try {
            this.manager.context.unbindService(this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.lock) {
            // Cancels the pending timeout message for this key before the binder is published to
            // the listeners.
            this.manager.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            // The state becomes 1 only after every listener has been told about the connection.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
