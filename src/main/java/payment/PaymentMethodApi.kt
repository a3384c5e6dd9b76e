package payment

/**
 * Retrofit service provided by ApiServiceProvider.providePaymentMethodOptionApi. No code in the tree
 * calls an endpoint on it, so it declares none.
 */
interface PaymentMethodApi
