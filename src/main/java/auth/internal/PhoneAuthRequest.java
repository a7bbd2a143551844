/*
 * Holds the state of one auth operation for a Firebase app: listeners, credentials, failure
 * details and completion status. It also holds a TaskCompletionResolver built on the task source
 * it is given.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * An auth request of a Firebase app: its verification listeners, the credential it was made with,
 * how it failed, and the resolver that completes its task.
 */
public abstract class PhoneAuthRequest<ResultT, CallbackT> {
	public final FirebaseApp app;
	public final List<CallbackT> callbacks = new ArrayList<>();
	public final TaskCompletionResolver<ResultT, CallbackT> resolver;
	public N3.f statusListener;
	public K3.b credential;
	/** Set where the request needs the user to resolve it before it can complete. */
	public Object resolutionData;
	public K3.b failureCredential;
	public String failureDetail;
	public String failureExtra;
	public boolean completed;
	public Status completionStatus;

	protected PhoneAuthRequest(FirebaseApp app, c3.i_2<ResultT> source) {
		this.app = app;
		// The resolver is created with this request and the given source before any subclass
		// constructor runs.
		this.resolver = new TaskCompletionResolver<>(this, source);
	}

	/** The name of the auth operation, such as "reauthenticateWithCredential". */
	public abstract String getOperationName();
}
