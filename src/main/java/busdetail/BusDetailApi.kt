package busdetail

/**
 * Retrofit service provided by ApiServiceProvider.provideBusDetailApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface BusDetailApi
