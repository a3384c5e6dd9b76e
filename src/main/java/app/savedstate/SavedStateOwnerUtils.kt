/*
 * Stores a SavedStateOwner in a view tag; passing null clears it.
 */
package app.savedstate

import android.view.View
import com.valteria.android.R

fun View.setSavedStateOwner(savedStateOwner: SavedStateOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
}
