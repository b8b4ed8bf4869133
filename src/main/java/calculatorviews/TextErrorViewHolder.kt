/*
 * Keeps the error row's binding so its views are reached without lookups.
 */
package calculatorviews

import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.databinding.ItemErrorBinding

class TextErrorViewHolder(val viewBinding: ItemErrorBinding) : RecyclerView.ViewHolder(viewBinding.root)
