// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves.
// Without a camera nothing can be captured: takePicture always ends in the callback's onError.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int captureMode;
    private final int targetAspectRatio;
    private volatile int targetRotation;

    private ImageCapture(Builder builder) {
        this.captureMode = builder.captureMode;
        this.targetAspectRatio = builder.targetAspectRatio;
        this.targetRotation = builder.targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /**
     * The output options are ignored and no file is written. As the real class does for a use case
     * bound to no camera, the callback gets onError with ERROR_INVALID_CAMERA, here on every call,
     * run through the given executor.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            final OnImageSavedCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA,
                        "Not bound to a valid Camera", null));
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {

        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Metadata {

        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {

        private final File file;
        private final Metadata metadata;

        private OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {

            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class Builder {

        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int targetAspectRatio = AspectRatio.RATIO_4_3;
        /**
         * Left unset, the rotation stays 0 in this stub, whereas the real builder takes the
         * default display's rotation.
         */
        private int targetRotation;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
