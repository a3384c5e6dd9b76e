package app.countrycodes

/**
 * Retrofit service provided by ApiServiceProvider.provideCountryCodesApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface CountryCodesApi
