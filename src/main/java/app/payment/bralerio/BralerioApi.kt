package app.payment.bralerio

/**
 * Retrofit service provided by ApiServiceProvider.provideBralerioCancelApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface BralerioApi
