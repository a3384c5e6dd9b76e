package passenger2

/**
 * Retrofit service provided by ApiServiceProvider.providePassengerApi. No code in the tree calls an
 * endpoint on it, so it declares none.
 */
interface PassengerApi
