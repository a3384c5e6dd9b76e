/*
 * Supplies a token by delegating to PricingSource.token on every call, with no caching.
 */
package token

import pricing.PricingSource

class ServiceTokenProvider(private val service: PricingSource) : TokenProvider {
    override fun token(): String {
        return service.token()
    }
}
