// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    LiveData<CameraState> getCameraState();
}
