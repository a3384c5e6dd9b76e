/*
 * Holds the views of a screen with a close button, a ScrollView, a body LinearLayout, four
 * FrameLayouts, a root ConstraintLayout and one nested binding. All are handed over once through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameScrollBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding4 contentBinding;

  /**
   * The frames are passed in the order topFrame, middleFrame, bottomFrame, then overlayFrame after
   * rootLayout. All four share a type, so a swapped argument compiles but binds the wrong frame.
   */
  protected FrameScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, FrameLayout topFrame, LinearLayout bodyLayout, FrameLayout middleFrame,
      FrameLayout bottomFrame, ConstraintLayout rootLayout, FrameLayout overlayFrame,
      ScrollView scrollView, ToolbarBinding4 contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.topFrame = topFrame;
    this.bodyLayout = bodyLayout;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.rootLayout = rootLayout;
    this.overlayFrame = overlayFrame;
    this.scrollView = scrollView;
    this.contentBinding = contentBinding;
  }
}
