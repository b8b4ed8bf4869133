/*
 * Logs a parse failure under the class name as tag, with the exception message, and returns a
 * wrapping exception for the caller to throw.
 */
package app.crypto.keyset;

import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzvg;

public final class ParseErrors {
  public static zzvg parseError(Exception e, String className, String keyJson) {
    Log.e(className, "Failed to parse " + className + " for string ["
            + keyJson + "] with exception: " + e.getMessage());
    return new zzvg("Failed to parse " + className + " for string [" + keyJson + "]", e);
  }
}
