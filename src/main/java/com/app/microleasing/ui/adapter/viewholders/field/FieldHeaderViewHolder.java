/*
 * Binds a FieldHeader model to a two-line header. The title goes to the first text view and the
 * hint goes to the second, and both are passed through FieldHelpers.setTextOrHide. The holder has
 * no listener, so it reports nothing.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.widget.TextView;

import com.app.microleasing.ui.model.fields.FieldHeader;

import java.util.List;

import app.binding.TwoTextBinding;

public final class FieldHeaderViewHolder extends FieldViewHolder<TwoTextBinding, FieldHeader, kotlin.Unit> {

    public static final Companion Companion = new Companion();
    public static final int viewType;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    @Override
    public void setText(CharSequence title) {
        TextView title2 = binding.titleTv;
        // This overrides the plain setText of other holders, so the base bind routes the header
        // title through the same helper as the subtitle.
        com.bumptech.glide.FieldHelpers.setTextOrHide(title2, title);
    }

    @Override
    public void bind(FieldHeader field, List<? extends Object> payloads) {
        super.bind(field, payloads);

        TextView hint = binding.subtitleTv;
        CharSequence hintText = field.getHint();
        com.bumptech.glide.FieldHelpers.setTextOrHide(hint, hintText);
    }

    public FieldHeaderViewHolder(TwoTextBinding binding) {
        // With a null listener, the base click handler does nothing when the header is tapped.
        super(binding, null);
    }
}
