package app.util

import java.text.DecimalFormat

object NumberFormatUtil {

    private var decimalFormat = DecimalFormat("0.00")

    /**
     * Format a double to 2 decimal places
     * @param value the value
     * @return the formatted value
     */
    @JvmStatic
    fun formatTwoDecimals(value: Double): String {
        // Always two decimals, rounded half-even: 1.5 gives "1.50" and 0.125 gives "0.12". The
        // decimal separator follows the default locale.
        return decimalFormat.format(value)
    }

    /**
     * Format a double to 1 decimal place
     * @param value the value
     * @return the formatted value
     */
    @JvmStatic
    fun formatOneDecimal(value: Double): String {
        // A fresh one-decimal format is built on each call; the shared field is used only for two
        // decimals.
        val decimalFormat = DecimalFormat("0.0")
        return decimalFormat.format(value)
    }
}
