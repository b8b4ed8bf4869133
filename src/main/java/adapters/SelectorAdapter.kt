/*
 * Creates card rows from item_card and sets each option's title, taking the selected look from
 * ClientType.activeField. Every holder it creates is kept in holders and shares one
 * ThrottledAction. bindClickListener gets that whole list, so the click handling of one card
 * receives all created cards, not just its own.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import app.forms.ThrottledAction
import com.app.microleasing.R
import com.app.microleasing.ui.adapter.calculator.SelectorHorizontalViewHolder
import com.app.microleasing.ui.model.CalculatorDataModel
import listeners.AdapterListener

/**
 * The options of one calculator row (client types, conditions, currencies or schedule types) side
 * by side; the tapped one is marked and handed to the callback.
 */
class SelectorAdapter(private val callback: AdapterListener?) :
    RecyclerView.Adapter<SelectorHorizontalViewHolder>() {

    val items = arrayListOf<Any>()
    /**
     * Only added to, in onCreateViewHolder, so it holds every holder RecyclerView has asked for,
     * whether bound now or not.
     */
    private val holders = arrayListOf<SelectorHorizontalViewHolder>()
    /**
     * One throttle is handed to all holders, so taps on different cards go through the same
     * ThrottledAction.
     */
    private val codeThrottle = ThrottledAction()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorHorizontalViewHolder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false) as CardView
        return SelectorHorizontalViewHolder(CardBinding(card, card.findViewById(R.id.title), 0), callback, codeThrottle)
            .also { holders.add(it) }
    }

    override fun onBindViewHolder(holder: SelectorHorizontalViewHolder, position: Int) {
        val item = items[position]
        val title = holder.viewBinding.title
        // Any type other than these four options gets a null title, which leaves the card's text
        // empty.
        title.text = when (item) {
            is CalculatorDataModel.ClientType -> item.title
            is CalculatorDataModel.ConditionNew -> item.title
            is CalculatorDataModel.Currency -> item.title
            is CalculatorDataModel.TypeSchedule -> item.title
            else -> null
        }
        // Only a ClientType can show as selected. Every other option type, and a ClientType whose
        // activeField is not true, gets the unselected circle and grey text.
        val selected = (item as? CalculatorDataModel.ClientType)?.activeField == true
        title.background = ContextCompat.getDrawable(title.context, if (selected) R.drawable.circle_selected else R.drawable.circle_unselected)
        title.setTextColor(ContextCompat.getColor(title.context, if (selected) R.color.green else R.color.grey_4))
        // Called on every bind, so a recycled card gets the click handling for the item now at its
        // position.
        holder.bindClickListener(item, holders)
    }

    override fun getItemCount() = items.size
}
