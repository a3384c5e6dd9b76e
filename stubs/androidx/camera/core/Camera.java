// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves.
// The stand-in has no camera, so no Camera is ever bound.
package androidx.camera.core;

public interface Camera {

    CameraInfo getCameraInfo();
}
