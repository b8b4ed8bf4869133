/*
 * Runs a phone-credential sign-in or, when operationType is 0, a reauthentication, as an operation
 * whose start sends the request and whose execute turns the response into a user. The constructor
 * wraps the credential and auth string into the request. start binds a result handler to the task
 * source before calling the client. execute later builds the user from the response fields
 * inherited from the base class, reports it to the callback and completes the task.
 */
package app.crypto.keyset;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzsu;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import java.util.Objects;

import callbacks.UserCallback;
import checks.Preconditions;
import tasks.TaskSource;

public final class PhoneAuthOperation extends Operation {
    public final zzsu request;
    public final int operationType;
    
    public PhoneAuthOperation(PhoneAuthCredential credential, String auth, int operationType) {
        super(2);
        this.operationType = operationType;
        // Every type except 1 rejects a null credential with a message and clears its n flag
        // before building the request; type 1 only checks for null.
        switch (this.operationType) {
            default:
                Preconditions.checkNotNull(credential, "credential cannot be null");
                credential.n = false;
                this.request = new zzsu(credential, auth);
                break;
            case 1:
                Objects.requireNonNull(credential, "null reference");
                this.request = new zzsu(credential, auth);
                break;
        }
    }

    @Override
    public final void start(TaskSource taskSource, ResultCallback client) {
        switch (operationType) {
            // The handler is set before the client call in both branches, which are identical.
            case 0:
                this.resultHandler = new com.google.android.gms.internal.firebase_auth_api.h_2(this, taskSource);
                client.signInWithPhoneNumber(this.request, this.apiCallback);
                break;
            default:
                this.resultHandler = new com.google.android.gms.internal.firebase_auth_api.h_2(this, taskSource);
                client.signInWithPhoneNumber(this.request, this.apiCallback);
                break;
        }
    }
    
    @Override
    public final void execute() {
        switch (operationType) {
            case 0: {
                zzx user = UserFactory.createUser(this.app, this.response);
                // Reauthentication must yield the current user.
                if (this.currentUser.M().equalsIgnoreCase(user.k.j)) {
                    ((UserCallback) this.callback).onUserUpdated(this.tokenResponse, user);
                    succeed(new zzr(user));
                } else {
                    // A user whose identifier differs from the current user's, ignoring case,
                    // fails the task with status 17024 instead of updating anything.
                    fail(new Status(17024, (String)null));
                }
                return;
            }
            default: {
                zzx user = UserFactory.createUser(this.app, this.response);
                ((UserCallback) this.callback).onUserUpdated(this.tokenResponse, user);
                succeed(new zzr(user));
                return;
            }
        }
    }
    
    @Override
    public final String getOperationName() {
        switch (operationType) {
            case 0:
                return "reauthenticateWithPhoneCredentialWithData";
            default:
                return "signInWithPhoneNumber";
        }
    }
}
