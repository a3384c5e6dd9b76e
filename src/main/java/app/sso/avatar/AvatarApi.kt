package app.sso.avatar

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.avatar.model.AvatarResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit service provided by ApiServiceProvider.provideAvatarApi.
 */
interface AvatarApi {
    /**
     * The picture goes as the multipart part "avatar", its file name as "filename".
     */
    @Multipart
    @POST("https://account.travelapp.example/v1/users/profile/avatar")
    fun uploadAvatar(
        @HeaderMap headers: Map<String, String>,
        @Part("filename") fileName: RequestBody,
        @Part avatar: MultipartBody.Part
    ): Single<Response<SSOWrapperResponse<AvatarResponse>>>
}
