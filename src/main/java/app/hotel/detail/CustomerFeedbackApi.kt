package app.hotel.detail

/**
 * Retrofit service provided by ApiServiceProvider.provideCustomerFeedbackApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface CustomerFeedbackApi
