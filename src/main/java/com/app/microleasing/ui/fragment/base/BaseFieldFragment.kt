/*
 * Binds a field list from a BaseFieldViewModel to a RecyclerView through FieldAdapter and sends
 * the adapter's field events back to the view model. onViewCreated attaches the adapter and
 * observes the view model's action text and visibility, fields, selected ids and scroll events, so
 * subclasses must supply recyclerView before that call. The file picker first stores a closure in
 * onFilePicked and then launches a system chooser through a launcher registered when the fragment
 * is constructed. Selection changes redraw only the matching rows, and field lists redraw the
 * whole list.
 */
package com.app.microleasing.ui.fragment.base

import app.schedule.adapter.FieldAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.R
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.FileContentType
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.fields.FieldFilePicker
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel
import listeners.FieldEventListener
import java.util.UUID

abstract class BaseFieldFragment<VM : BaseFieldViewModel>(@LayoutRes layoutId: Int) :
    BaseFragment<VM>(layoutId), FieldEventListener {
    var onFilePicked: ((Uri) -> Unit)? = null
    protected val adapter = FieldAdapter(this)

    protected abstract val recyclerView: RecyclerView
    protected open val actionButton: Button?
        get() = null

    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BaseFieldResultCallback(this, 0))

    private val category = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BaseFieldResultCallback(this, 1)
    )

    /**
     * Replaces the adapter's list and redraws every row; subclasses override it to react to each
     * new list.
     */
    protected open fun updateFields(fields: List<FieldModel<*>>) {
        adapter.fields = fields
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached here, so field events can only arrive after the view exists.
        recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BaseFieldFragment.adapter
        }

        actionButton?.setOnClickListener {
            viewModel.onActionClicked()
        }

        viewModel.actionText.observe(viewLifecycleOwner, Observer { setActionText(it) })
        viewModel.actionVisible.observe(viewLifecycleOwner, Observer { setActionVisible(it) })

        viewModel.fieldsLiveData.observe(viewLifecycleOwner, Observer { updateFields(it) })
        viewModel.selectedIds.observe(viewLifecycleOwner, Observer { updateSelection(it) })

        // Only a non-null result of consume() triggers a scroll, so the value is taken as the
        // target row index.
        viewModel.scrollPosition.observe(viewLifecycleOwner,
            Observer { event -> event.consume()?.let {
            recyclerView.smoothScrollToPosition(it)
        } })
    }

    /**
     * Posting to the main looper runs the redraw as a later message, not inside the observer call
     * that delivered the ids.
     */
    private fun updateSelection(it: List<String>) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(UpdateSelectionRunnable(it))
    }

    private fun setActionText(text: String?) = actionButton?.run { this.text = text }

    private fun setActionVisible(visible: Boolean) = actionButton?.run {
        visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

    override fun onFieldChanged(field: FieldModel<*>) {
        viewModel.onChangedField(field)
    }

    /**
     * A field that is not a FieldModel reaches the view model as null.
     */
    override fun onFieldValueChanged(field: Any, newValue: String?) =
        viewModel.handleLink(field as? FieldModel<*>, newValue)

    override fun onFileAdded(field: FieldFilePicker, newValue: FileModel) = viewModel.onFileAttached(field, newValue)

    override fun launchFilePicker(field: FieldFilePicker) {
        hideKeyboard()
        // Image fields open the media picker on internal storage; every other content type opens
        // any openable document.
        val intent = when (field.contentType) {
            FileContentType.IMAGE -> {
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                ).apply {
                    type = "image/*"
                }
            }
            else -> Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        }
        // Only the whole string is trimmed before splitting, so "image/png,application/pdf" gives
        // two types and a space after a comma stays in the next type.
        val mimeTypes = field.limits.acceptedFiles.trim().split(",").toTypedArray()
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // The closure is stored before launch and captures this field, so a later call replaces it
        // with the closure for the newer field. It adds the file under a random id to the field's
        // value, reports it and marks this field as the only selected id.
        onFilePicked = { uri ->
            val newValue = FileModel.Content(UUID.randomUUID().toString(), uri, field.contentType)
            val fieldValue = field.value.orEmpty().plus(newValue)
            field.value = fieldValue
            viewModel.onFilePicked(field, newValue)
            viewModel.setSelectedIds(arrayOf(field.id).toList())
        }
        // When no app can handle the intent, nothing is launched and the field is left unchanged.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            filePickerLauncher.launch(intent)
        }
    }

    override fun showSelectDialog(
        field: FieldModel<*>,
        data: List<CheckedItem>,
        onSelected: ((CheckedItem) -> Unit)
    ) {
        hideKeyboard()
        val header = "${field.title}"
        val itemRes: Int? = R.layout.item_list_view_dropmenu
        val onItemSelected: (CheckedItem) -> Unit = { item -> onSelected(item) }
        updateChildFragments(parentFragmentManager)
        // The sheet is shown on the child fragment manager under a fixed tag and passes the tapped
        // item straight to onSelected.
        MessageBottomSheetFragment(
            headerText = header,
            descriptionText = null,
            descriptionSpannable = null,
            positiveButtonText = null,
            buttonsOrientation = 1,
            items = data,
            onBindCallback = null,
            onItemSelected = onItemSelected,
            itemLayoutRes = itemRes,
            negativeButtonText = null,
            onExtraAction = null,
            onDismissed = null,
        ).show(childFragmentManager, "ModalBottomSheet")
    }

    /**
     * Walks the whole adapter list and notifies each row whose field id is in the list, so a field
     * id that appears twice redraws both rows.
     */
    inner class UpdateSelectionRunnable(private val it: List<String>) : Runnable {
        override fun run() {
            // The rows of the fields whose ids are in the list are drawn again.
            adapter.fields.forEachIndexed { index, field -> if (field.id in it) adapter.notifyItemChanged(index) }
        }
    }


    protected companion object {
        const val DEFAULT_VALUE = 0
    }
}
