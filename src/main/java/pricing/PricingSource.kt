package pricing

/**
 * Source of the flight pricing experiment flag; null when it cannot be read.
 */
interface PricingSource {
    fun getPricingFlag(): String?
}
