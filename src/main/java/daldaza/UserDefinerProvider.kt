/*
 * Contract for loading user definers for a given AppIdentity request.
 */
package daldaza

import app.tracking.AppIdentity

interface UserDefinerProvider {
    fun loadUserDefiners(request: AppIdentity)
}
