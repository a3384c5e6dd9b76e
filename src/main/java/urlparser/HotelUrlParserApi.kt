package urlparser

/**
 * Retrofit service provided by ApiServiceProvider.provideMelnoVelApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface HotelUrlParserApi
