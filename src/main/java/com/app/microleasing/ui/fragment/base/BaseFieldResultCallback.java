/*
 * Receives the result of an activity launched for a BaseFieldFragment, with the branch chosen by
 * an action code. In branch 0, a successful result that carries a URI is passed to the fragment's
 * file-picked listener. A non-OK result code, missing intent data or a null URI is ignored without
 * error.
 */
package com.app.microleasing.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BaseFieldResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int action;
    public final BaseFieldFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult o) {
        switch (this.action) {
            case 0: {
                ActivityResult result = (ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The listener is read when the result arrives, not when this callback
                            // is built, so whatever the fragment holds at that moment is called.
                            // With no listener set, the URI is dropped.
                            Function1<Uri, Unit> listener = fragment.getOnFilePicked();
                            if (listener != null) {
                                listener.invoke(uri);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        data.getData();
                    }
                }
                return;
            }
        }
    }

    /**
     * The action code chooses the branch in onActivityResult; 0 is the branch that delivers the
     * picked URI.
     */
    public BaseFieldResultCallback(BaseFieldFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
