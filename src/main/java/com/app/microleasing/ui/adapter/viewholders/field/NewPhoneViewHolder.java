/*
 * View holder for a FieldNewPhone model. It adds only its own view type and leaves binding, clicks
 * and visibility to the FieldViewHolder base.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import com.app.microleasing.ui.model.fields.FieldNewPhone;

import listeners.FieldEventListener;

import app.binding.LinearRootBinding;

public final class NewPhoneViewHolder extends FieldViewHolder<LinearRootBinding, FieldNewPhone, Object> {

    public static final Companion Companion = new Companion();
    public static final int viewType;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    public NewPhoneViewHolder(LinearRootBinding binding, FieldEventListener listener) {
        // A row tap reports the field to this listener with a null value.
        super(binding, listener);
    }
}
