package app.sso.avatar

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.avatar.model.AvatarRequest
import com.valteria.android.data.sso.avatar.model.AvatarResponse
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the avatar file as a multipart form with the user's bearer token; the server's answer
 * (the new picture's path and a message) or its error goes to every subscribed observer.
 */
class AvatarServiceImpl(
    private val api: AvatarApi
) : BaseServiceAPI(), AvatarService {

    private val observers = HashSet<Observer<AvatarResponse>>()

    override fun subscribe(observer: Observer<AvatarResponse>) {
        observers.add(observer)
    }

    override fun uploadAvatar(token: String, request: AvatarRequest) {
        val fileName = request.fileName.orEmpty()
        val picture = request.avatar.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The multipart body sets its own content type, so the JSON one is left out.
        val headers = getBearerAuthHeaders(token).apply { remove("Content-Type") }
        unwrapSsoResponse(api.uploadAvatar(headers, fileName.toRequestBody("text/plain".toMediaTypeOrNull()),
            MultipartBody.Part.createFormData("avatar", fileName, picture)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                observers.forEach {
                    it.onNext(response)
                    it.onComplete()
                }
            }, { error ->
                observers.forEach { it.onError(error) }
            })
    }
}
