/*
 * Holds a chooser row's binding and the nullable callback SubjectClickListener calls on a tap.
 */
package calculatorviews

import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.databinding.ItemChooserBtnBinding
import listeners.AdapterListener

class SubjectChoiceViewHolder(val viewBinding: ItemChooserBtnBinding, val callback: AdapterListener?) :
    RecyclerView.ViewHolder(viewBinding.root)
