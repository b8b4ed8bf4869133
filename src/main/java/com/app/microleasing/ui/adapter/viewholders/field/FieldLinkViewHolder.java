/*
 * Binds a FieldLink model to a row with a title, an icon and a hint. When the model's icon value
 * is present, it is used as an image resource id and the icon is shown. Otherwise the icon is
 * hidden. The hint is set through FieldHelpers.setTextOrHide. Taps use the base click handler,
 * which reports the field to the listener.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.microleasing.ui.model.fields.FieldLink;

import listeners.FieldEventListener;

import java.util.List;

import app.binding.LinkFieldBinding;

public final class FieldLinkViewHolder extends FieldViewHolder<LinkFieldBinding, FieldLink, Object> {

    public static final Companion Companion = new Companion();
    public static final int viewType;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    @Override
    public void setText(CharSequence title) {
        binding.title.setText(title);
    }

    @Override
    public void bind(FieldLink field, List<? extends Object> payloads) {
        super.bind(field, payloads);

        Number number = field.getIcon();
        if (number != null) {
            int id = number.intValue();
            ImageView imageView = binding.icon;
            // The icon number must be a drawable resource id, because setImageResource resolves it
            // directly.
            imageView.setImageResource(id);
        }
        ImageView icon = binding.icon;
        Number number2 = field.getIcon();
        boolean enabled;
        if (number2 != null) {
            enabled = true;
        } else {
            enabled = false;
        }
        // A null icon hides the view and leaves any earlier image in place, which keeps a recycled
        // row from showing a stale icon.
        icon.setVisibility(enabled == false ? 8 : 0);

        AppCompatTextView hint = binding.hint;
        CharSequence hintText = field.getHint();
        com.bumptech.glide.FieldHelpers.setTextOrHide(hint, hintText);
    }

    public FieldLinkViewHolder(LinkFieldBinding binding, FieldEventListener listener) {
        super(binding, listener);
    }
}
