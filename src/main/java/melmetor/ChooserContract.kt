/*
 * Declares the view callbacks that the web file chooser flow calls on its host.
 */
package melmetor

import android.net.Uri
import app.base.ProfileView

interface ChooserContract : ProfileView {

    fun showPageTitle(title: String)

    fun onFilesSelected(files: Array<Uri>?)

    fun openChooser()

}
