package hotelpayment

/**
 * Retrofit service provided by ApiServiceProvider.provideHotelPaymentApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface HotelSubmitApi
