// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {

    private volatile int targetRotation;

    private ImageAnalysis() {
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }
}
