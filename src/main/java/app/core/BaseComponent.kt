/*
 * Base class with no-op onStart and onStop hooks. Services and appController are read from
 * AppController at construction.
 */
package app.core

import com.valteria.android.AppController

abstract class BaseComponent {
    @JvmField
    protected var services = AppController.appComponent
    protected val appController = AppController.appContext

    open fun onStart() {
    }

    open fun onStop() {
    }
}
