package app.firebase

import android.content.Context
import com.valteria.android.AppController

/**
 * Hands out the application context to code that has no Context of its own, such as the
 * analytics events. Read on each access, so it follows AppController.appContext.
 */
object AppContextHolder {

    val context: Context
        get() = AppController.appContext
}
