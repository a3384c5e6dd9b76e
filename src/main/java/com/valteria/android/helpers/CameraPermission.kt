/*
 * Ties the platform camera permission to the shared Permission base type.
 */
package com.valteria.android.helpers

import android.Manifest

object CameraPermission : Permission(Manifest.permission.CAMERA)
