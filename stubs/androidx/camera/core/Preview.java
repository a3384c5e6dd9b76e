// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves.
// Without a camera there are no frames: the surface provider is kept but never asked for a surface.
package androidx.camera.core;

public final class Preview extends UseCase {

    private final int targetAspectRatio;
    private final int targetRotation;
    private SurfaceProvider surfaceProvider;

    private Preview(Builder builder) {
        this.targetAspectRatio = builder.targetAspectRatio;
        this.targetRotation = builder.targetRotation;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {

        private int targetAspectRatio = AspectRatio.RATIO_4_3;
        private int targetRotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
