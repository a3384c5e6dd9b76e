package app.trainlist

/**
 * Retrofit service provided by ApiServiceProvider.provideTrainListApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface TrainListApi
