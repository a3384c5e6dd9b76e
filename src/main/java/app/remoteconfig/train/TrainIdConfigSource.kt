package app.remoteconfig.train

/**
 * Remote-config lists of the identity types a train passenger may use, per passenger type.
 */
interface TrainIdConfigSource {
    fun getAdultIdConfig(): TrainIdConfig
    fun getInfantIdConfig(): TrainIdConfig

    class TrainIdConfig(val items: List<String> = emptyList())
}
