/*
 * Holds the views of a stories viewer: guidelines, avatar and close images, left and right tap
 * areas, a header, a loading spinner, a custom progress view, name, time and caption texts, and a
 * bottom shade. Besides the final view fields, it keeps one mutable progress-view field and
 * declares an abstract bindProgressView that each concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.presentation.base.view.storiesprogress.StoriesProgressView;

public abstract class StoriesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * Tap areas are plain Views; any tap handling is attached by the owner through click or touch
   * listeners.
   */
  @NonNull
  public final View leftTapArea;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final View rightTapArea;

  @NonNull
  public final StoriesProgressView progressView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View bottomShade;

  /**
   * Unlike the view fields, this one is not final and is never assigned in this class, so it stays
   * null until a subclass sets it. It is a separate field from progressView, even though both have
   * the same type.
   */
  protected StoriesProgressView mProgressView;

  protected StoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, ImageView avatarImage,
      ImageView closeImage, View leftTapArea, LinearLayout headerContainer,
      ProgressBar loadingProgress, View rightTapArea, StoriesProgressView progressView,
      TextView nameText, TextView timeText, TextView captionText, View bottomShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.leftTapArea = leftTapArea;
    this.headerContainer = headerContainer;
    this.loadingProgress = loadingProgress;
    this.rightTapArea = rightTapArea;
    this.progressView = progressView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.captionText = captionText;
    this.bottomShade = bottomShade;
  }

  /**
   * Has no body here, so each concrete subclass defines what binding a progress view does; the
   * argument may be null.
   */
  public abstract void bindProgressView(@Nullable StoriesProgressView progressView);
}
