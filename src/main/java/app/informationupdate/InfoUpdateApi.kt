package app.informationupdate

/**
 * Retrofit service provided by ApiServiceProvider.provideInfoUpdateApi. No code in the tree calls an
 * endpoint on it, so it declares none.
 */
interface InfoUpdateApi
