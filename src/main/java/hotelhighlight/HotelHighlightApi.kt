package hotelhighlight

/**
 * Retrofit service provided by ApiServiceProvider.provideHotelHighlightApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface HotelHighlightApi
