/*
 * Holds one final, non-null reference to an ExoPlayer PlayerView, passed in by a concrete subclass
 * through the protected constructor along with the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final PlayerView player;

    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView player
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
    }
}
