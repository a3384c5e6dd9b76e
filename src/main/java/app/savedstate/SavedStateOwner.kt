package app.savedstate

import androidx.lifecycle.LifecycleOwner

/**
 * Ties the registry to a lifecycle, so saved state follows that owner's lifecycle.
 */
interface SavedStateOwner : LifecycleOwner {

    val savedStateRegistry: SavedStateRegistry
}
