/*
 * Shows a list of consent entries in a RecyclerView and lets the user tick the checkbox entries,
 * choosing each row's layout from the item's own viewType. A tick writes the new state straight
 * into the shared CheckFieldModel and retints the box. It then runs the holder callback, which
 * recomputes three flags over the whole list and hands them to onSelectionChanged.
 * isAllRequiredChecked, isAnyChecked and setAllChecked read or change those same item objects, so
 * the views only mirror state held in the items. setAllChecked rebinds every row without running
 * onSelectionChanged, so its caller must refresh any state that depends on the flags.
 */
package com.app.microleasing.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.FieldCheckboxLayoutBinding
import app.binding.FieldTitleBinding
import binding.FieldWebViewLayoutBinding
import com.app.microleasing.R
import app.ui.changes.CheckBoxHolder
import app.ui.changes.PlaceholderViewHolder
import app.ui.changes.TextViewHolder
import app.ui.changes.WebViewHolder
import consent.CheckFieldModel
import consent.ConsentItem
import consent.TextItem
import consent.WebItem

/**
 * items is read-only as a list, but its CheckFieldModel elements are changed in place by the
 * checkbox listener and by setAllChecked; onSelectionChanged receives allRequiredChecked,
 * anyChecked and allChecked after each user toggle.
 */
class AgreementAdapter(
    val items: List<ConsentItem>,
    val onSelectionChanged: (
        allRequiredChecked: Boolean,
        anyChecked: Boolean,
        allChecked: Boolean
    ) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder type comes from the item itself; both onCreateViewHolder and onBindViewHolder
     * handle 100, 101, 102 and 105, and any other value gets a placeholder holder that binding
     * leaves untouched.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getItemCount(): Int = items.size

    /**
     * Dispatches on the holder's view type and then checks the item's class with is, so an item of
     * an unexpected class for that type is skipped and the row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            100 -> Unit

            101 -> {
                val typedHolder = holder as TextViewHolder
                val item = items[position]

                if (item is TextItem) {
                    typedHolder.binding.titleTv.text = null
                }
            }

            105 -> {
                val typedHolder = holder as WebViewHolder
                val item = items[position]

                if (item is WebItem) {
                    typedHolder.binding.content.loadData(
                        null,
                        "text/html; charset=utf-8",
                        "UTF-8"
                    )
                }
            }

            102 -> {
                val typedHolder = holder as CheckBoxHolder
                val item = items[position]

                if (item is CheckFieldModel) {
                    // The listener is removed first because this holder may be recycled from
                    // another row; setting isChecked with the old listener attached would write
                    // this state into the previous item and fire onSelectionChanged.
                    typedHolder.binding.chooseCB.setOnCheckedChangeListener(null)
                    typedHolder.binding.chooseCB.isChecked = item.checked
                    // A null text becomes an empty string, and the isNotEmpty check below then
                    // skips the red marker, because an empty string has no last character to
                    // paint.
                    val text = item.text.orEmpty()

                    val spannable = SpannableString(text)
                    if (item.required && text.isNotEmpty()) {
                        // Required fields get their last character painted red
                        val red = ContextCompat.getColor(typedHolder.binding.root.context, R.color.red)
                        // For a text of length 6 the span runs from index 5 to 6, so it covers
                        // exactly one character, and the exclusive flags keep it from growing if
                        // text is inserted at either edge.
                        spannable.setSpan(
                            ForegroundColorSpan(red),
                            text.lastIndex,
                            text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    typedHolder.binding.chooseTitle.text = spannable
                    // Tapping the label toggles the box, so the change goes through the same
                    // checked-change listener as a tap on the box itself.
                    typedHolder.binding.chooseTitle.setOnClickListener {
                        typedHolder.binding.chooseCB.toggle()
                    }
                    // Attached only after the bound state is applied, so it runs for later changes
                    // only; it updates the model before calling the callback so that the
                    // recomputed flags already see the new value.
                    typedHolder.binding.chooseCB.setOnCheckedChangeListener { _, isChecked ->
                        item.checked = isChecked
                        typedHolder.tintButton(
                            typedHolder.binding.chooseCB,
                            if (isChecked) R.color.green else R.color.grey_2
                        )
                        typedHolder.callback(item)
                    }
                    // The tint is applied here as well because the listener is not attached yet
                    // when isChecked is set during binding, so it never tints the initial state.
                    typedHolder.tintButton(
                        typedHolder.binding.chooseCB,
                        if (item.checked) R.color.green else R.color.grey_2
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> {
                val binding = FieldTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
                PlaceholderViewHolder(binding)
            }

            101 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.field_text_layout, parent, false)
                val contentTv = ViewBindings.findChildViewById<TextView>(view, R.id.contentTv)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.contentTv)
                    )
                val binding = FieldTitleBinding(view as FrameLayout, contentTv, 0)
                TextViewHolder(binding)
            }

            105 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.field_web_view_layout, parent, false)
                val contentWV = ViewBindings.findChildViewById<WebView>(view, R.id.contentWV)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.contentWV)
                    )
                val binding = FieldWebViewLayoutBinding(view as FrameLayout, contentWV, 0)
                WebViewHolder(binding)
            }

            102 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.field_checkbox_layout, parent, false)
                val chooseCB = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.chooseCB)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.chooseCB)
                    )
                val chooseTitle = ViewBindings.findChildViewById<TextView>(view, R.id.chooseTitle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.chooseTitle)
                    )
                val binding = FieldCheckboxLayoutBinding(view as RelativeLayout, chooseCB, chooseTitle, 0)
                // The lambda ignores the item the holder passes back and recomputes every flag
                // from all CheckFieldModel entries in items, so the result is the same whichever
                // row changed.
                CheckBoxHolder(binding) {
                    val allRequiredChecked = isAllRequiredChecked()
                    val checkBoxes = items.filterIsInstance<CheckFieldModel>()
                    val anyChecked = checkBoxes.any { it.checked }
                    // all is true on an empty list, but this lambda only runs from a checkbox row,
                    // so at least one CheckFieldModel exists whenever it is evaluated.
                    val allChecked = checkBoxes.all { it.checked }
                    onSelectionChanged(allRequiredChecked, anyChecked, allChecked)
                }
            }

            else -> {
                val binding = FieldTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
                PlaceholderViewHolder(binding)
            }
        }
    }

    /**
     * Returns false when there are no checkbox items at all, yet true when checkboxes exist but
     * none is required, since 0 >= 0.
     */
    fun isAllRequiredChecked(): Boolean {
        val checkBoxes = items.filterIsInstance<CheckFieldModel>()
        if (checkBoxes.isEmpty()) return false
        val requiredCount = checkBoxes.count { it.required }
        // With three boxes of which two are required, ticking both required ones gives 2 >= 2 and
        // true; ticking only the optional one gives 0 >= 2 and false.
        return checkBoxes.filter { it.checked && it.required }.size >= requiredCount
    }

    /**
     * Reads the same model flags the listener writes, so the result reflects user toggles at once
     * without waiting for a rebind.
     */
    fun isAnyChecked(): Boolean = items.filterIsInstance<CheckFieldModel>().any { it.checked }

    fun setAllChecked(allChecked: Boolean) {
        items.forEach { item ->
            if (item is CheckFieldModel) {
                item.checked = allChecked
            }
        }
        // The views only pick up model changes when they are rebound, so every row is refreshed
        // here; binding detaches the listener before applying isChecked, so no callback fires.
        notifyDataSetChanged()
    }
}
