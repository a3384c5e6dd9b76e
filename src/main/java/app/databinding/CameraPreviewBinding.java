/*
 * Holds the preview view and capture button of a camera screen as public final fields. The
 * protected constructor sets them once, and subclasses call it after mapping the view tree. The
 * local field count goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of activity_camera with the views its callers use.
 */
public abstract class CameraPreviewBinding extends ViewDataBinding {
  public final PreviewView previewView;

  public final ImageButton cameraCaptureButton;

  protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView,
      ImageButton cameraCaptureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.cameraCaptureButton = cameraCaptureButton;
  }
}
