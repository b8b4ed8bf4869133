/*
 * Keeps the payment schedule row's binding so its views are reached without lookups.
 */
package calculatorviews

import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.databinding.ItemPaymentScheduleCalculatorBinding

class PaymentViewHolder(val viewBinding: ItemPaymentScheduleCalculatorBinding) : RecyclerView.ViewHolder(viewBinding.root)
