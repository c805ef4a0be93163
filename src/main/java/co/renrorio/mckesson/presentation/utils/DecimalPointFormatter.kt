package co.renrorio.mckesson.presentation.utils

import java.text.DecimalFormat

object DecimalPointFormatter {

    /**
     * Amounts with two decimals, e.g. 12.5 gives "12.50".
     */
    val twoPlaces = DecimalFormat("0.00")
}
