/*
 * Wraps an InputConnection so that rich content committed by an input method is first offered to a
 * callback, and only reaches the wrapped connection when the callback declines it.
 */
package input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import editor.ContentCommitReceiver;

/**
 * A wrapper of {@link InputConnection} that can intercept {@link InputConnection#commitContent(InputContentInfo, int, Bundle)} request.
 */
public final class CommitContentConnection extends InputConnectionWrapper {
    public final CommitCallback callback;

    public CommitContentConnection(InputConnection inputConnection, CommitCallback callback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
                                 Bundle opts) {
        // Content is wrapped only when it is non-null and the device runs API 25 or later;
        // otherwise the callback gets null. A true return consumes the commit, while false hands
        // the original arguments to the wrapped connection.
        if (((ContentCommitReceiver) callback).onCommitContent((inputContentInfo != null && Build.VERSION.SDK_INT >= 25) ? new ContentInfo(new ContentInfo.ContentInfoImpl(inputContentInfo)) : null, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
