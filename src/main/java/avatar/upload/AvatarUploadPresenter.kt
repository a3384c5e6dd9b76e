/*
 * Uploads an avatar file through AvatarService and passes each reply to registered observers as a
 * SearchFormState that carries the reply's message and path. The presenter hears the service
 * through its own responseObserver, which is attached once when the presenter is built. A
 * SessionExpiredException starts refreshSession instead of reaching observers. When a new token
 * arrives, the stored file name and file are sent again with that token.
 */
package avatar.upload

import app.sso.avatar.AvatarService
import com.valteria.android.data.sso.avatar.model.AvatarRequest
import com.valteria.android.data.sso.avatar.model.AvatarResponse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import java.io.File
import io.reactivex.Observer
import auth.session.TokenRefreshBase
import app.ticket.SearchFormState
import io.reactivex.disposables.Disposable

class AvatarUploadPresenter(
    private val avatarService: AvatarService
) : TokenRefreshBase(),
    AvatarUploadSource {

    /**
     * A hash set, so registering the same observer twice keeps one entry and each observer is told
     * about each event once.
     */
    private val observers = hashSetOf<Observer<SearchFormState>>()
    /**
     * memberCode and avatarFile are overwritten on every uploadAvatar call and read back by
     * onTokenRefreshed to resend the same upload.
     */
    private var memberCode = ""
    private var avatarFile: File = File(memberCode)

    private val responseObserver = object : Observer<AvatarResponse> {
        override fun onSubscribe(d: Disposable) { }
        override fun onComplete() { }

        override fun onNext(avatarResponse: AvatarResponse) = onUploadResponse(avatarResponse)

        override fun onError(e: Throwable) = onUploadError(e)
    }

    init {
        // This is attached before any upload can be sent, so no reply arrives before the presenter
        // is listening.
        avatarService.subscribe(responseObserver)
    }

    private fun onUploadResponse(response: AvatarResponse) = notifyResponse(response)

    private fun onUploadError(e: Throwable) = notifyError(e)

    /**
     * A null reply, message or path becomes an empty string, so observers never get null in
     * sortOrder or filterText.
     */
    private fun toUploadResult(response: AvatarResponse?): SearchFormState = SearchFormState().apply {
        sortOrder = response?.message.orEmpty()
        filterText = response?.path.orEmpty()
    }

    private fun notifyResponse(response: AvatarResponse) {
        val result = toUploadResult(response)
        // Each observer gets the result and then completion, so a single upload ends each
        // observer's stream.
        observers.forEach { observer ->
            observer.onNext(result)
            observer.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        // Session expiry is not shown to observers; it is handled by refreshSession from
        // TokenRefreshBase instead.
        when (e) {
            is SessionExpiredException -> refreshSession()
            else -> observers.forEach { observer ->
                observer.onError(e)
            }
        }
    }

    override fun addObserver(observer: Observer<SearchFormState>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<SearchFormState>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun uploadAvatar(token: String, fileName: String, avatar: File) {
        // The token, name and file are stored before the request is sent so that a retry after a
        // refresh can rebuild the same AvatarRequest.
        this.token = token
        memberCode = fileName
        avatarFile = avatar
        val request = AvatarRequest(fileName, avatar)
        avatarService.uploadAvatar(token, request)
    }

    // Retries the last upload with the refreshed token
    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        uploadAvatar(newToken, memberCode, avatarFile)
    }

    override fun onRefreshError(error: Throwable) {
        // A failed refresh goes through notifyError; if that error is itself a
        // SessionExpiredException, another refresh starts instead of observers being told.
        serviceApi.removeObserver(refreshObserver)
        notifyError(error)
    }
}
