/*
 * A ManagerProvider.Factory that builds a new AppRequestManager on every create call, passing the
 * four arguments through unchanged and in the same order.
 */
package com.bumptech.glide;

import android.content.Context;

import images.AppRequestManager;
import manager.ManagerCallback;
import manager.ManagerOptions;
import manager.ManagerProvider;

public final class a_2 implements ManagerProvider.Factory {
    @Override
    public final k create(c glide, ManagerOptions options, ManagerCallback callback, Context context) {
        return new AppRequestManager(glide, options, callback, context);
    }
}
