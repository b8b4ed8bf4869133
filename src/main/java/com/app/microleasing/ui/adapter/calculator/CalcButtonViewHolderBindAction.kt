/*
 * Runs as a no-argument action that hands the captured calculator button to the holder's listener,
 * and does nothing while that listener is null.
 */
package com.app.microleasing.ui.adapter.calculator

import com.app.microleasing.ui.model.CalculatorDataModel

internal class CalcButtonViewHolderBindAction(holder: CalcButtonViewHolder, btn: CalculatorDataModel.Btn): () -> Unit {
    private val holder:CalcButtonViewHolder=holder
    private val btn:CalculatorDataModel.Btn=btn


    override fun invoke() {
        holder.listener?.onItemClick(btn)
    }


}
