/*
 * Holds final references to a MaterialCardView, an icon and two AppCompatTextView labels, none of
 * them nullable. The protected constructor is the only way to set them: a concrete subclass passes
 * the views it found along with the component, root and local field count, which go to
 * ViewDataBinding before the fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    protected MaterialCardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card
        , ImageView iconView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
