/*
 * Builds a serializable background view model from a MainHomeBackgroundDataResponse, keeping its
 * id and one image URL.
 */
package app.home.model

import com.valteria.android.data.banner.mainhome.model.MainHomeBackgroundDataResponse
import java.io.Serializable

data class MainHomeBackgroundModelView(
    val id: String,
    val imageUrl: String?
) : Serializable {

    companion object {
        fun fromResponse(response: MainHomeBackgroundDataResponse) = MainHomeBackgroundModelView(
            id = response.id ?: "",
            // Takes the first background meant for Android devices
            imageUrl = response.backgroundList?.find {
                // The match ignores case; with no list or no match, imageUrl stays null.
                it.deviceOrigin.equals("android", true)
            }?.imageUrl
        )
    }

}
