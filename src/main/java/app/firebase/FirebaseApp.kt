package app.firebase

/**
 * The app's default Firebase app handle. Firebase is not part of this build, so it is a plain
 * single instance.
 */
class FirebaseApp private constructor() {

    companion object {
        private val defaultApp = FirebaseApp()

        @JvmStatic
        fun getInstance(): FirebaseApp = defaultApp
    }
}
