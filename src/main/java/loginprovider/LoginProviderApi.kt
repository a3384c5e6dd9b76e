package loginprovider

/**
 * Retrofit service provided by ApiServiceProvider.provideLoginProviderApi. No code in the tree calls
 * an endpoint on it (the id-token login goes through login2.LoginApi), so it declares none.
 */
interface LoginProviderApi
