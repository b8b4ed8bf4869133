/*
 * Binds product offers to rows that show each offer's name and annotation, and hands the listener
 * to every OfferHolder it creates. The list lives in items, which is filled from outside; nothing
 * in this adapter tells RecyclerView that the list changed.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.changes.OfferClickListener
import app.ui.changes.OfferHolder
import com.app.microleasing.databinding.ItemProductOfferBinding
import com.app.microleasing.ui.model.ProductOffer
import listeners.AdapterListener

/**
 * A tap on the row opens the offer's link; its button asks for a consultation.
 */
class ProductOfferAdapter(private val listener: AdapterListener?) : RecyclerView.Adapter<OfferHolder>() {

    val items = arrayListOf<ProductOffer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OfferHolder(ItemProductOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val offer = items[position]
        holder.binding.nameTv.text = offer.name
        holder.binding.annotationTv.text = offer.annotation
        // Both click listeners are replaced on every bind, so a recycled row acts on the offer now
        // at its position. The two listeners differ only in their last argument: 1 for the row and
        // 0 for the button.
        holder.binding.root.setOnClickListener(OfferClickListener(holder, offer, 1))
        holder.binding.consultationBtn.setOnClickListener(OfferClickListener(holder, offer, 0))
    }

    override fun getItemCount() = items.size
}
