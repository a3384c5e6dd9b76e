/*
 * Extends WebFileChooser with fixed request headers carrying the app version, build number and
 * device origin. It also turns a multi-select ClipData result into a Uri array and hands it to the
 * contract's onFilesSelected.
 */
package melmetor

import android.content.ClipData
import android.net.Uri
import app.permission.CameraPermission
import app.permission.WebFileChooser
import com.valteria.android.helpers.DeviceInfo

class PhotoUploadPresenter(
    private val contract: ChooserContract,
    cameraPermission: CameraPermission

) : WebFileChooser(contract, cameraPermission) {

    private var currentPath = ""
    override val headers: HashMap<String, String> = hashMapOf()

    /**
     * Headers are fixed at construction; headers is this same mutable map each time.
     */
    init {
        headers.put("app-version", DeviceInfo.getVersionName())
        headers.put("device-origin", "android")
        headers.put("build-number", DeviceInfo.getVersionCode())
    }

    /**
     * A null ClipData reports nothing. Otherwise each item's uri is collected in index order, so a
     * three-item clip yields a three-element array.
     */
    fun handleClipData(clipData: ClipData?) {
        var results: MutableList<Uri>? = mutableListOf()
        if (null != clipData) { // checking multiple selection or not
            for (i in 0 until clipData.itemCount) {
                val item: ClipData.Item = clipData.getItemAt(i)
                val uri: Uri = item.uri
                results?.add(uri)
            }
            contract.onFilesSelected(results?.toTypedArray())
        }
    }

}
