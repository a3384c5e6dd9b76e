package melmetor

import android.net.Uri
import app.base.BaseView

/**
 * View callbacks shared by the web chrome client and the photo upload presenter.
 */
interface ChooserContract : BaseView {

    fun showPageTitle(title: String)

    fun onFilesSelected(files: Array<Uri>?)

    fun openChooser()

}
