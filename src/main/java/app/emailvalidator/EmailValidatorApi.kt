package app.emailvalidator

/**
 * Retrofit service provided by ApiServiceProvider.provideEmailValidatorApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface EmailValidatorApi
