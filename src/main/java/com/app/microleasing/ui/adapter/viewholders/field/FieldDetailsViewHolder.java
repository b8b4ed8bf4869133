/*
 * Binds a FieldDetails model to a row with a title, an icon and a hint. After the base bind, the
 * model's order value, when present, is used as the icon's image resource id and the icon is
 * shown. Otherwise the icon is hidden. The hint goes through FieldHelpers.setTextOrHide.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.microleasing.ui.model.fields.FieldDetails;

import listeners.FieldEventListener;

import java.util.List;

import app.binding.DetailsFieldBinding;

public final class FieldDetailsViewHolder extends FieldViewHolder<DetailsFieldBinding, FieldDetails, Object> {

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
    public void bind(FieldDetails field, List<? extends Object> payloads) {
        super.bind(field, payloads);

        Number number = field.getOrder();
        if (number != null) {
            int id = number.intValue();
            ImageView imageView = binding.icon;
            // The order number is passed straight to setImageResource, so it has to be a valid
            // drawable resource id.
            imageView.setImageResource(id);
        }
        ImageView icon = binding.icon;
        Number number2 = field.getOrder();
        boolean enabled;
        if (number2 != null) {
            enabled = true;
        } else {
            enabled = false;
        }
        // With a null order the previous image stays set, but the view is hidden, so a recycled
        // row shows no old icon.
        icon.setVisibility(enabled == false ? 8 : 0);

        AppCompatTextView hint = binding.hint;
        CharSequence hintText = field.getHint();
        com.bumptech.glide.FieldHelpers.setTextOrHide(hint, hintText);
    }

    public FieldDetailsViewHolder(DetailsFieldBinding binding, FieldEventListener listener) {
        super(binding, listener);
    }
}
