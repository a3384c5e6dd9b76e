/*
 * Registers one dynamic launcher shortcut per transport type, and each shortcut opens MainActivity
 * on that type's tab.
 */
package app.shortcut

import android.content.Context
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.valteria.android.presentation.main.parent.view.MainActivity

object ShortcutPublisher {
    fun publishShortcuts(context: Context) {
        // Dynamic shortcuts exist only from API 25 (N_MR1), so older devices get none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            TransportTypes.TransportType.values().forEach {
                // The localized label is used as the id and as both labels. Pushing again with the
                // same text replaces that shortcut instead of adding a new one.
                val shortcutInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(context, it.nameShortcut)
                        .setShortLabel(it.nameShortcut)
                        .setLongLabel(it.nameShortcut)
                        .setIcon(IconCompat.createWithResource(context, it.image))
                        .setIntent(MainActivity.createTabIntent(context, it.resource))
                        .build()

                ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
            }
        }
    }
}
