package app.ui.changes

import androidx.recyclerview.widget.RecyclerView
import app.binding.FieldTitleBinding
import binding.FieldWebViewLayoutBinding

/** An agreement row with nothing to show. */
class PlaceholderViewHolder(val binding: FieldTitleBinding) : RecyclerView.ViewHolder(binding.root)

/** An agreement row of plain text. */
class TextViewHolder(val binding: FieldTitleBinding) : RecyclerView.ViewHolder(binding.root)

/** An agreement row of HTML. */
class WebViewHolder(val binding: FieldWebViewLayoutBinding) : RecyclerView.ViewHolder(binding.root)
