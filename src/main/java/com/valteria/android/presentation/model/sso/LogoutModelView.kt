/*
 * Wraps a logout outcome as a single mutable status flag.
 */
package com.valteria.android.presentation.model.sso

data class LogoutModelView(var status: Boolean)
