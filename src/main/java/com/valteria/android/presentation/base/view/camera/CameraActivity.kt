/*
 * Shows a CameraX preview from the back lens and captures one JPEG, returning its Uri as the
 * activity result. onCreate registers a display listener and posts initializeCamera to the preview
 * view so its display is attached by then. The camera provider then arrives asynchronously on the
 * main executor, where the back camera is checked and the preview and capture use cases are bound.
 * A throttled button click saves the photo on a single-thread executor, and ImageSaveCallback
 * compresses the file, sets the result and finishes the activity.
 */
package com.valteria.android.presentation.base.view.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import app.core.BindingActivity
import app.databinding.CameraPreviewBinding
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.PhotoFileHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.window.layout.WindowMetricsCalculator

class CameraActivity : BindingActivity<CameraPreviewBinding>() {

    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Runs the takePicture save callback off the main thread; created in onCreate and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Stays -1 until initializeCamera reads the preview's display, so the listener ignores display
     * changes before then.
     */
    private var displayId: Int = -1
    /**
     * Decides whether captures are marked as horizontally mirrored in the click listener.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    override fun getLayoutId(): Int = R.layout.activity_camera

    private val displayManager: DisplayManager? by lazy {
        getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Keeps the capture target rotation in step with the screen so saved images match the
        // device orientation; changes on other displays are ignored.
        override fun onDisplayChanged(displayId: Int) {
            val view = binding.root
            if (displayId == this@CameraActivity.displayId) {
                imageCapture?.targetRotation = view.display.rotation
                imageAnalysis?.targetRotation = view.display.rotation
            }
        }
    }

    /**
     * Builds fresh Preview and ImageCapture use cases for the current window shape and rotation,
     * then rebinds them to this activity's lifecycle.
     */
    private fun bindCameraUseCases() {
        // Current window bounds
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
        val screenAspectRatio = computeAspectRatio(metrics.width(), metrics.height())

        val rotation = binding.previewView.display.rotation

        val cameraProvider = cameraProvider

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // A use case can only be bound once, so everything is unbound before rebinding; observers
        // on the previous camera's state are dropped with it.
        cameraProvider?.unbindAll()

        camera?.cameraInfo?.let { cameraInfo ->
            removeCameraStateObservers(cameraInfo)
        }

        // If binding fails, the exception is recorded to Crashlytics and the preview stays without
        // a surface.
        try {
            camera = cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )

            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (exc: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exc)
        }
    }

    private fun initializeCamera() {
        // Must run after the preview view is laid out, which the post in onCreate ensures, because
        // display is read from it.
        displayId = binding.previewView.display.displayId

        setupCaptureButton()

        requestCameraProvider()
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun checkCameraAvailable() {
        // Returns when the provider reports a back camera, and also when the provider is null.
        // Only an explicit false result sets EXTRA_HAS_NO_CAMERA and finishes.
        if (cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) != false) return

        Intent().apply {
            putExtra("EXTRA_HAS_NO_CAMERA", true)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }


    private fun removeCameraStateObservers(cameraInfo: CameraInfo) = with(cameraInfo) {
        cameraState.removeObservers(this@CameraActivity)
    }

    private fun requestCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The future completes off the main thread, so the listener runs on the main executor,
        // where binding to the lifecycle and touching views are allowed.
        cameraProviderFuture.addListener(
            {
                onCameraProviderReady(cameraProviderFuture)
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // get() does not block here because the listener only fires once the future is done.
        cameraProvider = cameraProviderFuture.get()

        checkCameraAvailable()

        lensFacing = CameraSelector.LENS_FACING_BACK

        bindCameraUseCases()
    }

    private fun setupCaptureButton() {
        // The listener object holds the last click time, so one instance is kept on the button for
        // its lifetime.
        binding.cameraCaptureButton.setOnClickListener(ThrottledClickListener(interval = 1000, this))
    }

    /**
     * Picks whichever standard ratio is nearer to the long side divided by the short side. For
     * example, 1080×2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so RATIO_16_9
     * is chosen. For 1536×2048 the ratio is 1.333, which gives RATIO_4_3. Ties go to 4:3.
     */
    private fun computeAspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraExecutor = Executors.newSingleThreadExecutor()

        displayManager?.registerDisplayListener(displayListener, null)

        binding.previewView.post {
            initializeCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        displayManager?.unregisterDisplayListener(displayListener)
    }

    class ImageSaveCallback(
        private val file: File,
        private val cameraActivity: CameraActivity
    ) : ImageCapture.OnImageSavedCallback {
        override fun onError(exc: ImageCaptureException) {
        }

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // savedUri can be null for file output, so a Uri for the target file is built instead.
            // toFile below needs a file-scheme Uri.
            val savedUri = outputFileResults.savedUri ?: Uri.fromFile(file)

            // Older releases get the legacy new-picture broadcast so other apps can notice the
            // photo.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                cameraActivity.sendBroadcast(
                    Intent(
                        android.hardware.Camera.ACTION_NEW_PICTURE,
                        savedUri
                    )
                )
            }

            PhotoFileHelper.compressImage(savedUri.toFile(), 1024)

            // Returns the photo's Uri to the caller as the result data.
            Intent().apply {
                data = savedUri
                cameraActivity.setResult(Activity.RESULT_OK, this)
                cameraActivity.finish()
            }
        }
    }

    /**
     * Makes a brief white flash over the whole screen as shutter feedback: the root foreground is
     * set to white, and a ClearFlashRunnable removes it 50 ms later.
     */
    class ShutterFlashRunnable(
        private val cameraActivity: CameraActivity
    ) : Runnable {

        class ClearFlashRunnable(private val activity: CameraActivity) : Runnable {
            override fun run() {
                activity.binding.root.foreground = null
            }
        }

        override fun run() {
            cameraActivity.binding.root.foreground = ColorDrawable(Color.WHITE)
            cameraActivity.binding.root.postDelayed(
                ClearFlashRunnable(cameraActivity),
                50L
            )
        }
    }

    class ThrottledClickListener(
        private val interval: Long,
        private val activity: CameraActivity,
    ) : View.OnClickListener {

        /**
         * Starts at 0, and elapsedRealtime counts from boot, so the first click is normally
         * accepted.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // Clicks within the interval of the last accepted click are dropped and do not move
            // lastClickTime. With an interval of 1000, clicks at 5000 ms and 5600 ms mean the
            // second is ignored, while one at 6100 ms passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.imageCapture?.let { imageCapture ->
                val photoFile = createPhotoFile(getOutputDirectory(activity))
                val metadata = ImageCapture.Metadata()
                    .apply { isReversedHorizontal = activity.lensFacing == CameraSelector.LENS_FACING_FRONT }
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                    .setMetadata(metadata)
                    .build()
                imageCapture.takePicture(
                    outputOptions,
                    activity.cameraExecutor,
                    CameraActivity.ImageSaveCallback(photoFile, activity)
                )

                // To provide visual feedback for camera shutter
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // View.foreground exists for all views only from API 23, hence the version
                    // check. The flash is delayed 100 ms after the capture request.
                    activity.binding.root.postDelayed(
                        CameraActivity.ShutterFlashRunnable(activity),
                        100L
                    )
                }
            }

            // Updated even when imageCapture is still null, so early taps also start the throttle
            // window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, CameraActivity::class.java)

        private fun createPhotoFile(baseFolder: File): File {
            // The millisecond field keeps names unique for captures in the same second. Locale.US
            // keeps the digits ASCII whatever the device locale is.
            val format = "yyyy-MM-dd-HH-mm-ss-SSS"
            return File(
                baseFolder,
                SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + ".jpg"
            )
        }

        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // Uses an app-named folder in the first external media directory, creating it if
            // needed. It falls back to internal filesDir when there is no such directory or the
            // folder could not be made.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }

        /**
         * Builds the same explicit intent as createIntent.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CameraActivity::class.java)
        }
    }
}
