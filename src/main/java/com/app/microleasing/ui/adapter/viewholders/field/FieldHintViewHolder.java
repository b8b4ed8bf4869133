/*
 * Shows a FieldHint model as a single text line. The base bind supplies the title, which goes
 * through FieldHelpers.setTextOrHide.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.widget.TextView;

import com.app.microleasing.ui.model.fields.FieldHint;

import app.binding.FrameTextBinding;

// ViewHolder for FieldHint
public final class FieldHintViewHolder extends FieldViewHolder<FrameTextBinding, FieldHint, kotlin.Unit> {

    public static final Companion Companion = new Companion();
    public static final int viewType;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }
    // body view
    @Override
    public void setText(CharSequence title) {
        TextView text = binding.text;
        com.bumptech.glide.FieldHelpers.setTextOrHide(text, title);
    }

    public FieldHintViewHolder(FrameTextBinding binding) {
        // No listener is passed, so taps on a hint report nothing.
        super(binding, null);
    }
}
