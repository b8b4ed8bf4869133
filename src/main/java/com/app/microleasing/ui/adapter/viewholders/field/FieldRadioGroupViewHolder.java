/*
 * Shows a radio-group field as a TabLayout with one tab per selection, plus a header and an error
 * line. bind clears the tabs and rebuilds them from the field's selections, selecting the checked
 * one. attachListeners registers a TabSelectionListener that reports choices through an action
 * tied to this holder and field, and detachListeners removes it. The enabled state sets both each
 * tab view's enabled flag and the tab text colours.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.content.Context;
import android.widget.TextView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.CheckedItem;
import com.app.microleasing.ui.model.fields.FieldError;
import com.app.microleasing.ui.model.fields.FieldModel;
import com.app.microleasing.ui.model.fields.FieldRadioGroup;
import com.bumptech.glide.FieldHelpers;
import com.bumptech.glide.UiHelpers;
import androidx.core.content.ContextCompat;
import com.google.android.material.tabs.TabLayout;

import listeners.FieldEventListener;
import listeners.TabSelectionListener;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.binding.FieldRadioGroupBinding;

public final class FieldRadioGroupViewHolder extends FieldViewHolder {

    public static final Companion Companion = new Companion();
    public static final int viewType = UiHelpers.nextViewType++;
    /**
     * The last listener added by attachListeners, kept so that detachListeners can remove that
     * same instance.
     */
    public TabSelectionListener tabListener;

    @Override
    public final void setFieldEnabled(boolean enabled) {
        super.setFieldEnabled(enabled);

        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // A disabled field uses grey_4 for both normal and selected text, so the selected tab is
        // no longer highlighted in green.
        int textColor = ContextCompat.getColor(context, enabled ? R.color.black : R.color.grey_4);

        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        int selectedTextColor = ContextCompat.getColor(context2, enabled ? R.color.green : R.color.grey_4);

        TabLayout tabLayout = ((FieldRadioGroupBinding) binding).tabs;
        Objects.requireNonNull(tabLayout);
        tabLayout.setTabTextColors(textColor, selectedTextColor);
    }

    @Override
    public final void setText(CharSequence sequence) {
        TextView header = ((FieldRadioGroupBinding) binding).header;

        Intrinsics.checkNotNullExpressionValue(header, "binding.header");

        FieldHelpers.setTextOrHide(header, sequence);
    }

    @Override
    public final void showError(FieldModel model) {
        String str;

        Intrinsics.checkNotNullParameter((FieldRadioGroup) model, "field");

        // NOT_SELECTED gets its own fixed message asking the user to make a choice. Every other
        // error falls back to getErrorMessage.
        if (((FieldRadioGroup) model).error == FieldError.NOT_SELECTED) {
            str = itemView.getContext().getString(R.string.necessary_make_choice);
        } else {
            str = getErrorMessage((FieldRadioGroup) model);
        }

        TextView error = ((FieldRadioGroupBinding) binding).error;

        Intrinsics.checkNotNullExpressionValue(error, "binding.error");

        FieldHelpers.setTextOrHide(error, str);
    }

    @Override
    public final void attachListeners(FieldModel model) {

        super.attachListeners((FieldRadioGroup) model);

        TabSelectionListener tabSelectionListener = new TabSelectionListener((FieldRadioGroup) model, new FieldRadioGroupViewHolderSubscribeAction(this, (FieldRadioGroup) model));

        ((FieldRadioGroupBinding) binding).tabs.addOnTabSelectedListener(tabSelectionListener);

        tabListener = tabSelectionListener;
    }

    @Override
    public final void detachListeners(FieldModel model) {

        itemView.setOnClickListener(null);

        TabSelectionListener tabSelectionListener = tabListener;
        // Null before the first attach, and then nothing is removed.
        if (tabSelectionListener != null) {
            ((FieldRadioGroupBinding) binding).tabs.removeOnTabSelectedListener(tabSelectionListener);
        }
    }

    @Override
    public final void bind(FieldModel model, List list) {
        FieldRadioGroup group = (FieldRadioGroup) model;

        Intrinsics.checkNotNullParameter(list, "payloads");
        super.bind(group, list);

        TabLayout tabLayout = ((FieldRadioGroupBinding) binding).tabs;

        // Removing all tabs first stops a rebound holder from adding onto tabs left over from a
        // previous field.
        tabLayout.removeAllTabs();

        Iterable selections = group.getSelections();
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selections, 10));

        Iterator it = selections.iterator();
        while (it.hasNext()) {
            CheckedItem checkedItem = (CheckedItem) it.next();

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(checkedItem.getTitle());
            // Each tab view's enabled flag follows the field, so the tabs of a disabled group are
            // switched off.
            tab.view.setEnabled(group.getEnable());
            // The second argument selects the tab when its item is checked. If several items are
            // checked, the last one added ends up selected, since selecting a tab deselects the
            // previous one.
            tabLayout.addTab(tab, checkedItem.getChecked());

            items.add(Unit.INSTANCE);
        }
    }

    public FieldRadioGroupViewHolder(FieldRadioGroupBinding binding, FieldEventListener listener) {
        super(binding, listener);
    }

    public static final class Companion {
    }
}
