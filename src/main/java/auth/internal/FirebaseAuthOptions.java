/*
 * Option value for the auth API carrying an API key beside the inherited enabled flag. The
 * constructor hands the key and an error message to H0.d.n before storing it, and clone builds a
 * new instance from the key.
 */
package auth.internal;

import java.util.Arrays;

public final class FirebaseAuthOptions
	extends ApiOptionsBase
	implements r2.a.d {
		 public final String apiKey;

		public final Object clone() {
			String apiKey =  this.apiKey;
			H0.d.m(apiKey);
			return new FirebaseAuthOptions(apiKey, null);
		}
		
		  /**
		   * equals and hashCode both read only apiKey and enabled, so any field added to one must
		   * be added to the other.
		   */
		  public final int hashCode() {
		        return Arrays.hashCode(new Object[]{apiKey}) + (true ^ enabled ? 1 : 0);
		    }

		 public final boolean equals(Object obj) {
		        if (obj == this) {
		            return true;
		        }
		        if (!(obj instanceof FirebaseAuthOptions)) {
		            return false;
		        }
		        FirebaseAuthOptions firebaseauthoptions = (FirebaseAuthOptions)obj;
		        if (!H0.d.S(apiKey, firebaseauthoptions.apiKey)
		            || enabled != firebaseauthoptions.enabled) {
		            return false;
		        }
		        return true;
		    }
		
		
	  public FirebaseAuthOptions(String str, FirebaseAuthClientBuilder firebaseAuthClientBuilder) {
	        H0.d.n(str, "A valid API key must be provided");
	        apiKey = str;
	    }
	
	
}
