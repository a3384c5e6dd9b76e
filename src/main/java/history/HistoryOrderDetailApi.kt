package history

/**
 * Retrofit service provided by ApiServiceProvider.provideHistoryOrderDetailApi. No code in the tree
 * calls an endpoint on it (the order detail repositories use HistoryApi), so it declares none.
 */
interface HistoryOrderDetailApi
