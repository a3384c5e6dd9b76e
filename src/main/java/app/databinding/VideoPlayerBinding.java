/*
 * Holds the single YouTubePlayerView of one inflated video layout. The binding only stores the
 * reference, so starting and controlling playback is done by the owner through the player library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView playerView;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
