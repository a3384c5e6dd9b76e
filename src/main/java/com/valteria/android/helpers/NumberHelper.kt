package com.valteria.android.helpers

object NumberHelper {

    /**
     * Indonesian grouping without the "Rp" prefix, e.g. 1250000 -> "1.250.000". Callers add the
     * prefix themselves ("Rp " + ...).
     */
    @JvmStatic
    fun formatRupiahWithoutSymbol(nominal: Double): String = CurrencyFormatter.formatNumber(nominal)
}
