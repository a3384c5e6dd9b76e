/*
 * Camera permission callbacks: FileChooserWebChromeClient requests permission, WebFileChooser
 * reports cancel, complete and fallback.
 */
package app.permission

interface CameraPermission{
    fun onFallback()
    fun onComplete()
    fun requestCameraPermission()
    fun onCancel()
}
