package app.remoteconfig.train

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the identity types of train passengers from remote config: comma-separated lists under
 * train_adult_id_types and train_infant_id_types (an unset key gives no types).
 */
class TrainIdConfigRepository : TrainIdConfigSource {

    override fun getAdultIdConfig() = read("train_adult_id_types")

    override fun getInfantIdConfig() = read("train_infant_id_types")

    private fun read(key: String) = TrainIdConfigSource.TrainIdConfig(
        FirebaseRemoteConfig.getInstance().getString(key).split(",").map { it.trim() }.filter { it.isNotEmpty() }
    )
}
