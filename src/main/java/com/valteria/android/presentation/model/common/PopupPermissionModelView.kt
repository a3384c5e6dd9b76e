/*
 * Holds one mutable permission flag, which starts out false.
 */
package com.valteria.android.presentation.model.common

data class PopupPermissionModelView(var isPermitted: Boolean = false)
