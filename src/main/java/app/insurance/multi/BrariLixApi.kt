package app.insurance.multi

/**
 * Retrofit service provided by ApiServiceProvider.provideBrariLixApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface BrariLixApi
