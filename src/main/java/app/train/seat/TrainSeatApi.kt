package app.train.seat

/**
 * Retrofit service provided by ApiServiceProvider.provideTrainSeatApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface TrainSeatApi
