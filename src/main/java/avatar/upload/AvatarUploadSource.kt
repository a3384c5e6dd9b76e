package avatar.upload

import java.io.File
import jy.r_2
import app.ticket.SearchFormState

interface AvatarUploadSource {
    fun addObserver(observer: r_2<SearchFormState>)
    fun removeObserver(observer: r_2<SearchFormState>)
    /**
     * The outcome is delivered to observers, not returned.
     */
    fun uploadAvatar(token: String, fileName: String, avatar: File)
}
