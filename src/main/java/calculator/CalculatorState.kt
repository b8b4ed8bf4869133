package calculator

import android.app.Application

/**
 * What the leasing calculator screen keeps between its rows while it is open: which inputs are
 * enabled, the entered cost and prepaid percent with the prepaid sum they give, and whether the
 * form is complete enough to compute. One instance is shared by the screen and its adapter.
 */
class CalculatorState(application: Application) {

    var isReadyToCalculate: Boolean = false

    var isCostEnabled: Boolean = false

    var isTermEnabled: Boolean = false

    // Whether a term update takes the prepaid percent the server sends instead of the entered one
    var isTermPrepaid: Boolean = false

    var cost: Double = 0.0

    var prepaidPercent: Int = 0

    var prepaidSum: Double = 0.0
}
