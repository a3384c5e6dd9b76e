package event.attraction

/**
 * Retrofit service provided by ApiServiceProvider.provideEventListApi and held by
 * EventAttractionListRepository. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface EventListApi
