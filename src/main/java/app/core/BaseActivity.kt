/*
 * Base activity that hides the soft keyboard when a touch lands outside a focused text field,
 * tracks a lifecycle visibility flag, and installs the layout's toolbar as the action bar.
 * setContentView sets up the toolbar first and then replays the current intent through
 * onNewIntent, so the intent is handled after the views exist. The loading dialog and location
 * helper exist only once subclasses ask for them.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputEditText
import com.valteria.android.R
import com.valteria.android.helpers.LoadingDialog
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.SharedPrefsHelper

open class BaseActivity : AppCompatActivity() {
    /**
     * Set true in onCreate, onStart and onResume and false in onPause, onStop and onDestroy. After
     * onPause it reads false, and a restart sets it true again at onStart, before onResume.
     */
    private var visible: Boolean = false
    private var toolbar: Toolbar? = null
    private var loadingDialogHelper: LoadingDialog? = null
    private var locationHelper: LocationHelper? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.run {
                if (this is TextInputEditText) {
                    val outRect = Rect()
                    getGlobalVisibleRect(outRect)
                    // The raw coordinates of the down touch are checked against the field's
                    // on-screen rectangle, so a tap inside the field keeps both focus and
                    // keyboard.
                    if (!outRect.contains(
                            event.rawX.toInt(),
                            event.rawY.toInt()
                        )
                    ) {
                        clearFocus()
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                            windowToken,
                            0
                        )
                    }
                }
            }
        }
        // Always dispatched afterwards, so the tap still reaches whatever view was touched.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the stored "notificationcount" to 0 each time any subclass instance is created.
        SharedPrefsHelper.putInt(applicationContext, "notificationcount", 0)
        visible = true
    }

    override fun onDestroy() {
        visible = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun onResume() {
        super.onResume()
        visible = true
    }

    override fun onStart() {
        super.onStart()
        visible = true
    }

    override fun onStop() {
        visible = false
        super.onStop()
    }

    fun getLocationHelper() = locationHelper
    fun getToolbar() = toolbar
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.also {
            it.setHomeAsUpIndicator(R.drawable.arrow_left)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            // The activity_main layout gets the up indicator but no click listener, so only other
            // screens reach navigateBack from the toolbar.
            if (layoutResID != R.layout.activity_main) {
                toolbar?.setNavigationOnClickListener {
                    navigateBack()
                }
            }
        }
        onNewIntent(intent)
    }

    protected fun dismissLoadingDialog() {
        loadingDialogHelper?.dismiss()
        // Dropping the reference makes the next showLoadingDialog create a fresh dialog.
        loadingDialogHelper = null
    }

    fun isVisibleState() = visible

    protected open fun navigateBack() {
        finish()
    }

    protected fun initLocationHelper() {
        // Each call replaces the helper, and getLocationHelper returns null until this has run.
        locationHelper = LocationHelper()
            .apply { setFusedClient(LocationServices.getFusedLocationProviderClient(this@BaseActivity)) }
    }

    protected fun showLoadingDialog() {
        if (loadingDialogHelper == null) {
            loadingDialogHelper = LoadingDialog
                .create(this)
        }
        loadingDialogHelper?.show()
    }

}
