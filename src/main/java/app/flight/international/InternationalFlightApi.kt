package app.flight.international

/**
 * Retrofit service provided by ApiServiceProvider.provideInternationalFlightApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface InternationalFlightApi
