/*
 * Reacts to WebView events for a ProfileView: it routes bridge events, checks for a root URL, maps
 * pick options and permission results, and copies a picked image into a file for upload.
 * Subclasses supply the headers. Either constructor argument may be null, and then its calls are
 * skipped.
 */
package app.permission

import android.net.Uri
import analytics.AnalyticsTracker
import app.base.ProfileView
import app.core.BaseComponent
import app.core.PhotoPickOption
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.PhotoFileHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

abstract class WebFileChooser(private val contract: ProfileView?,
                              private val cameraPermission: CameraPermission?) : BaseComponent() {
    var url: String? = null
    var title: String? = null
    private var photoFile: File? = null


    /**
     * Returns the named string field, or null after showException when the text is not JSON or
     * lacks the field.
     */
    private fun parseJsonField(json: String, field: String): String? {
        return try {
            JSONObject(json).getString(field)
        } catch (e: JSONException) {
            contract?.showException(e)
            null
        }
    }


    fun handleProgress(newProgress: Int, threshold: Int, isCancelled: Boolean) {
        // At or past threshold, a cancel calls only onCancel, otherwise onComplete then
        // onFallback; below it only onFallback, e.g. threshold 100 and progress 50.
        if (newProgress >= threshold) {
            if (isCancelled) {
                cameraPermission?.onCancel()
            } else {
                cameraPermission?.onComplete()
                cameraPermission?.onFallback()
            }
        } else {
            cameraPermission?.onFallback()
        }
    }



    open fun dispatchEvent(eventName: String, value: String) {
        // The names match those JsBridge sends; unknown names are ignored, and a failed parse
        // skips the action.
        when (eventName) {
            "reloadWebview" -> parseJsonField(value, "url")?.let { contract?.trackEvent(it, headers) }
            "closeWebview" -> contract?.onBack()
            "screenView" -> parseJsonField(value, "name")?.let { AnalyticsTracker.track(it) }
        }
    }



    fun checkRootUrl(url: String?) {
        if (url.isNullOrEmpty()) return

        // Scheme prefixes are removed and empty pieces dropped, so a bare host with or without a
        // trailing slash leaves one piece and triggers onReset, while host/page leaves two.
        val domain: List<String> = url.replace("http://", "").replace("https://", "").split("/").filter { it.isNotEmpty() }

        if (domain.size == 1) contract?.onReset()
    }


    fun handleBack() {
        contract?.goBackOrFinish()
    }



    fun openUrl() {
        url?.let { contract?.trackEvent(it, headers) }
    }



    fun handleChooserOption(option: PhotoPickOption?) {
        when (option) {
            PhotoPickOption.TAKE_PHOTO_BUTTON -> contract?.showDialog()
            PhotoPickOption.CHOOSE_PHOTO_BUTTON -> contract?.showProgress()
            PhotoPickOption.CHOOSE_FILE_BUTTON -> contract?.refreshData()
            else -> contract?.showEmpty()
        }
    }


    fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            contract?.onAttach()
        } else {
            contract?.showEmpty()
            cameraPermission?.onCancel()
        }
    }


    fun saveUriToFile(uri: Uri) {
        val contentResolver = AppController.appContext.contentResolver ?: return
        // The copy goes to the file PhotoFileHelper gives for Refund.jpeg, which replaces
        // photoFile, and is compressed before upload. Null-pointer and IO failures are only
        // recorded to Crashlytics.
        try {
            val inputStream = contentResolver.openInputStream(uri)
            photoFile = PhotoFileHelper.getPictureFile("Refund.jpeg")
            photoFile?.let { photoFile ->
                val fileOutputStream = FileOutputStream(photoFile)
                inputStream?.copyTo(fileOutputStream)

                PhotoFileHelper.compressImage(photoFile, 1024)
                contract?.uploadFile(photoFile)
            }

        } catch (e: java.lang.NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)

        }
    }

    /**
     * Sent with the URL to trackEvent by dispatchEvent reloads and by openUrl.
     */
    abstract val headers: HashMap<String, String>

}
