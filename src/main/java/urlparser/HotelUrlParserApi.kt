package urlparser

/**
 * Retrofit service provided by ApiServiceProvider.provideHotelUrlParserApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface HotelUrlParserApi
