/*
 * Builds a configurable message bottom sheet whose header, description, buttons and optional radio
 * list are filled from its mutable constructor properties. onCreateView reads those properties
 * once, so they must be set before the sheet is shown, and changing them afterwards does not
 * redraw it. Positive button clicks go to onExtraAction, list picks go to onItemSelected and then
 * close the sheet, onBindCallback runs from the dialog's show listener, and onDismissed is reached
 * only through onCancel.
 */
package com.app.microleasing.ui.component

import app.schedule.adapter.RadioOptionAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.R
import com.app.microleasing.ui.model.CheckedItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MessageBottomSheetFragment(
    var onExtraAction: ((MessageBottomSheetFragment) -> Unit)? = null,
    var onBindCallback: ((MessageBottomSheetFragment) -> Unit)? = null,

    // 1 — кнопки располагаются горизонтально, иначе вертикально
    var buttonsOrientation: Int = 1,

    var onDismissed : ((dialog: DialogInterface) -> Unit)? = null,

    var headerText: String? = null,
    var descriptionText: String? = null,
    var descriptionSpannable: SpannableString? = null,
    var positiveButtonText: String? = null,
    var negativeButtonText: String? = null,

    var items: List<CheckedItem>? = null,
    var onItemSelected: ((CheckedItem) -> Unit)? = null,
    var itemLayoutRes: Int? = null
) : BottomSheetDialogFragment() {
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_layout, container, false)

        val buttonsLayout = view.findViewById<ViewStub>(R.id.buttonsLayout)
        // Inflating the chosen stub here, before the findViewById calls below, lets those lookups
        // see views that come from the button layout; any orientation value other than 1 selects
        // the vertical layout.
        buttonsLayout?.apply {
            layoutResource = if (buttonsOrientation == 1)
                R.layout.bottom_sheet_buttons_horizontal
            else
                R.layout.bottom_sheet_buttons_vertical
            inflate()
        }

        val bottomBtn = view.findViewById<Button>(R.id.bottom_btn)
        val descriptionTextView = view.findViewById<TextView>(R.id.description_tv)
        val headerTextView = view.findViewById<TextView>(R.id.header_tv)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val negativeBtn = view.findViewById<Button>(R.id.negative_bottom_btn)

        // Кнопка
        bottomBtn.apply {
            isEnabled = true
            // The positive button never dismisses by itself, so closing is left to onExtraAction,
            // which receives this fragment.
            setOnClickListener {
                onExtraAction?.invoke(this@MessageBottomSheetFragment)
            }
            text = positiveButtonText.orEmpty()
        }

        // Заголовок
        headerTextView.text = headerText.orEmpty()

        // Отрицательная кнопка (если нужна)
        if (!negativeButtonText.isNullOrEmpty()) {
            negativeBtn.visibility = View.VISIBLE
            negativeBtn.text = negativeButtonText

            negativeBtn.setOnClickListener {
                dismiss()
            }

        }

        // Описание
        if (descriptionText == null) {
            descriptionTextView.text = descriptionSpannable
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            descriptionTextView.text = descriptionText

        }

        // RecyclerView
        val localItems = items
        // A non-empty list hides the description and the positive button, leaving the header, the
        // list and any negative button.
        if (localItems.isNullOrEmpty()) {
            recyclerView.isVisible = false
        } else {
            recyclerView.isVisible = true
            descriptionTextView.isVisible = false
            bottomBtn.isVisible = false

            val adapter =  items?.let{
                RadioOptionAdapter(
                    itemLayoutRes ?: R.layout.item_list_view_dropmenu,
                    it
                )
            }
            recyclerView.adapter = adapter

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A zero change duration stops rows from animating when they are rebound.
            recyclerView.itemAnimator?.changeDuration = 0

            // The chosen item is reported first and the sheet is dismissed afterwards.
            adapter?.onItemSelected = {
                onItemSelected?.invoke(it)
                dismiss()
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The show event comes after onCreateView has filled the views, so onBindCallback can work
        // with the finished layout.
        dialog.setOnShowListener {
            onBindCallback?.invoke(this)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Only cancellation, such as a back press or an outside tap, reaches onDismissed; the
     * dismiss() calls made by the buttons and the list do not pass through this override.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissed?.invoke(dialog)
    }
}
