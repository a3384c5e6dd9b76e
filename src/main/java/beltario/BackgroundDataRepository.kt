/*
 * Contract for loading the home background once and releasing any loads still pending.
 */
package beltario

import app.home.model.MainHomeBackgroundModelView

interface BackgroundDataRepository {
    fun fetch(onSuccess: (MainHomeBackgroundModelView?) -> Unit, onError: (Throwable) -> Unit)
    fun dispose()
}
