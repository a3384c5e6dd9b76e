/*
 * Contract for starting an avatar upload and registering observers for its SearchFormState results
 * or errors.
 */
package avatar.upload

import java.io.File
import io.reactivex.Observer
import app.ticket.SearchFormState

interface AvatarUploadSource {
    fun addObserver(observer: Observer<SearchFormState>)
    fun removeObserver(observer: Observer<SearchFormState>)
    fun uploadAvatar(token: String, fileName: String, avatar: File)
}
