/*
 * Keeps the calculator header row's binding so its views are reached without lookups.
 */
package calculatorviews

import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.databinding.ItemHeaderCalculatorBinding

class TitleViewHolder(val viewBinding: ItemHeaderCalculatorBinding) : RecyclerView.ViewHolder(viewBinding.root)
