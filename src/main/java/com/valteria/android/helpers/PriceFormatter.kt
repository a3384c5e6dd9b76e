package com.valteria.android.helpers

/**
 * Rupiah price formatting lives in [CurrencyFormatter]; this name is kept for the screens that
 * call it as PriceFormatter.
 */
typealias PriceFormatter = CurrencyFormatter
