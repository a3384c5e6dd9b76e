package busseatmap

/**
 * Retrofit service provided by ApiServiceProvider.provideBusSeatMapApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface BusSeatMapApi
