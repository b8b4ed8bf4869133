/*
 * Shows attached files as tiles: add tiles for FileModel.New, and content tiles that are either
 * images or documents, each with loading, loaded and error states. ListAdapter diffs every
 * submitted list through FileDiffCallback. getItemViewType picks a holder type from the model's
 * class and contentType, onCreateViewHolder inflates and wires the matching layout, and
 * onBindViewHolder sets visibility and click handlers from the item. Clicks leave the adapter only
 * through onAddClick and onItemClick, which are read at click time, so they can be set or replaced
 * after holders exist. Content tiles offer removal only once their state is LOADED.
 */
package com.app.microleasing.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ItemFileBinding
import binding.ItemFileNewBinding
import com.app.microleasing.R
import com.app.microleasing.ui.model.FileContentType
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.FileRequestState
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.FieldHelpers
import app.ui.changes.ActionHolder
import app.ui.changes.FileHolder
import app.ui.changes.FileItemHolder

class FilesAdapter : ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDiffCallback()) {

    /**
     * Called with the Content item whose remove icon was tapped, for both image and document
     * tiles; while it is null, those taps do nothing.
     */
    var onItemClick: ((FileModel) -> Unit)? = null
    /**
     * Called when an add tile is tapped; while it is null, the tap does nothing.
     */
    var onAddClick: (() -> Unit)? = null

    /**
     * The when has no else branch, so it must be exhaustive over FileModel and FileContentType; a
     * new subtype or enum value will not compile until it gets a branch here.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is FileModel.New -> ActionHolder.VIEW_TYPE
        is FileModel.Content -> {
            when (item.contentType) {
                FileContentType.IMAGE -> FileItemHolder.VIEW_TYPE
                FileContentType.DOCUMENT -> FileHolder.VIEW_TYPE
            }
        }
    }

    /**
     * Each branch inflates without attaching to parent, as RecyclerView requires, and looks up
     * every child by ID. A layout that lacks one of these views throws NullPointerException naming
     * the resource, so the failure shows when the holder is created, not later during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ActionHolder.VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_file_new, parent, false)
                // A view that exists but has the wrong class fails the cast with
                // ClassCastException; only a missing view reaches the elvis throw.
                val addIcon = ViewBindings.findChildViewById<View>(view, R.id.add_icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.add_icon)
                    )
                // card is kept as a plain View here and is only cast to CardView when the binding
                // is built below.
                val card = ViewBindings.findChildViewById<View>(view, R.id.card)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.card)
                    )
                val error = ViewBindings.findChildViewById<View>(view, R.id.error) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.error)
                    )
                val errorIcon = ViewBindings.findChildViewById<View>(view, R.id.error_icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.error_icon)
                    )
                val binding = ItemFileNewBinding(view as ConstraintLayout, addIcon, card as CardView, error, errorIcon)
                // The lambda reads onAddClick when the holder invokes it, not when the holder is
                // created, so a listener assigned later still receives taps.
                ActionHolder(binding) { onAddClick?.invoke() }
            }

            FileItemHolder.VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_file_media, parent, false)
                val card = ViewBindings.findChildViewById<View>(view, R.id.card) as CardView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.card)
                    )
                val errorIcon = ViewBindings.findChildViewById<View>(view, R.id.error_icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.error_icon)
                    )
                val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.image)
                    )
                val loading = ViewBindings.findChildViewById<View>(view, R.id.loading) as ProgressBar?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.loading)
                    )
                val removeIcon = ViewBindings.findChildViewById<View>(view, R.id.remove_icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.remove_icon)
                    )
                val binding = ItemFileBinding(view as ConstraintLayout, card, errorIcon, image, loading, removeIcon)
                // Forwards whatever item the holder passes back, so a single adapter-level
                // listener serves every image tile.
                FileItemHolder(binding) { onItemClick?.invoke(it) }
            }

            FileHolder.VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_file_document, parent, false)
                val card = ViewBindings.findChildViewById<View>(view, R.id.card)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.card)
                    )
                val errorIcon = ViewBindings.findChildViewById<View>(view, R.id.error_icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.error_icon)
                    )
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
                    )
                val loading = ViewBindings.findChildViewById<View>(view, R.id.loading) as ProgressBar?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.loading)
                    )
                val removeIcon = ViewBindings.findChildViewById<View>(view, R.id.remove_icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.remove_icon)
                    )
                // The document layout supplies its icon view in the same constructor slot that the
                // image layout fills with its image view.
                val binding = ItemFileBinding(view as ConstraintLayout, card as CardView, errorIcon, icon, loading, removeIcon)
                FileHolder(binding) { onItemClick?.invoke(it) }
            }

            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    /**
     * Dispatches on the item's class rather than holder.itemViewType; the casts below hold because
     * getItemViewType derived the type from this same item, so the holder was created for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is FileModel.New -> {
                val typedHolder = holder as ActionHolder
                // A non-empty errorText switches the card to the error background, shows the error
                // text and icon and hides the add icon; null and an empty string both count as no
                // error.
                typedHolder.binding.card.setBackgroundResource(
                    if (!item.errorText.isNullOrEmpty()) R.drawable.bg_new_file_error else R.drawable.bg_new_file
                )
                FieldHelpers.setTextOrHide(typedHolder.binding.error, item.errorText)
                typedHolder.binding.addIcon.visibility =
                    if (item.errorText.isNullOrEmpty()) View.VISIBLE else View.GONE
                typedHolder.binding.errorIcon.visibility =
                    if (item.errorText.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The click listener is set again on every bind, so a recycled view always reports
                // to this holder's callback.
                typedHolder.itemView.setOnClickListener { typedHolder.callback() }
            }

            is FileModel.Content -> {
                when (item.contentType) {
                    FileContentType.IMAGE -> {
                        val typedHolder = holder as FileItemHolder
                        typedHolder.binding.run {
                            // Each state shows at most one indicator: LOADED shows the remove
                            // icon, LOADING shows the spinner and ERROR shows the error icon,
                            // while the other two stay GONE.
                            removeIcon.visibility =
                                if (item.state == FileRequestState.LOADED) View.VISIBLE else View.GONE
                            loading.visibility =
                                if (item.state == FileRequestState.LOADING) View.VISIBLE else View.GONE
                            errorIcon.visibility =
                                if (item.state == FileRequestState.ERROR) View.VISIBLE else View.GONE

                            // The listener captures the item bound now, and a later rebind
                            // replaces it with the newer item; the tap is reported through
                            // onItemClick.
                            removeIcon.setOnClickListener { typedHolder.callback(item) }

                            // Nothing is loaded when uri is null, and the view is cleared.
                            item.uri?.let {
                                // Glide ties a request to its target view, so a new load here
                                // replaces any load still pending from the row this view showed
                                // before.
                                Glide.with(typedHolder.itemView.context).load(it).into(icon)
                            } ?: run {
                                // Clearing cancels any request still running for this view, so a
                                // late result from an earlier uri cannot land here after the
                                // drawable has been reset.
                                Glide.with(typedHolder.itemView.context).clear(icon)
                                icon.setImageDrawable(null)
                            }
                        }
                    }

                    FileContentType.DOCUMENT -> {
                        val typedHolder = holder as FileHolder
                        typedHolder.binding.run {
                            removeIcon.visibility =
                                if (item.state == FileRequestState.LOADED) View.VISIBLE else View.GONE
                            // Unlike image tiles, the document icon stays hidden until the file is
                            // loaded, so a loading or failed document shows only the spinner or
                            // the error icon.
                            icon.visibility =
                                if (item.state == FileRequestState.LOADED) View.VISIBLE else View.GONE
                            loading.visibility =
                                if (item.state == FileRequestState.LOADING) View.VISIBLE else View.GONE
                            errorIcon.visibility =
                                if (item.state == FileRequestState.ERROR) View.VISIBLE else View.GONE

                            // Uses the same remove path as image tiles: the tap reports this item
                            // through onItemClick.
                            removeIcon.setOnClickListener { typedHolder.callback(item) }
                        }
                    }
                }
            }
        }
    }

    /**
     * DiffUtil first pairs old and new items by id, then checks contents only for those pairs. A
     * file whose state goes from LOADING to LOADED under the same id is rebound in place rather
     * than removed and reinserted, provided FileModel's equals compares state.
     */
    class FileDiffCallback : DiffUtil.ItemCallback<FileModel>() {
        override fun areItemsTheSame(oldItem: FileModel, newItem: FileModel): Boolean =
            oldItem.id == newItem.id

        /**
         * == delegates to equals, so if a FileModel class lacks its own equals, the comparison
         * falls back to reference identity and every new instance counts as changed.
         */
        override fun areContentsTheSame(oldItem: FileModel, newItem: FileModel): Boolean =
            oldItem == newItem
    }
}
