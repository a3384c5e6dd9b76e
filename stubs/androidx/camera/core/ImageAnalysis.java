// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {

    private ImageAnalysis() {
    }
}
