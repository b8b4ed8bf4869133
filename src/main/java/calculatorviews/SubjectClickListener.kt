package calculatorviews

import android.view.View
import com.app.microleasing.ui.model.CalculatorDataModel

/**
 * A tap on the subject (kind 0) or the age (kind 1) chooser. The choice keeps the button, so the
 * picked value can be written on it.
 */
class SubjectClickListener(
    private val choice: CalculatorDataModel.SubjectChoice,
    private val holder: SubjectChoiceViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        choice.btn = holder.viewBinding.chooserBtn
        holder.callback?.onItemClick(choice, if (kind == 0) "subject" else "age")
    }
}
