/*
 * Binds the layout views_tutorial_fav_hotel_video and exposes its button and description text. Its
 * static inflate methods create the binding, and the three-argument form delegates to the
 * four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class FavHotelVideoTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button videoButton;

  @NonNull
  public final TextView descriptionView;

  protected FavHotelVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button videoButton, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoButton = videoButton;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static FavHotelVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null when no default component was
    // set. The overload below accepts that, since its component is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavHotelVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id. With attachToRoot false, root only supplies
    // layout parameters and the returned binding's root view is not added to it.
    return inflateInternal(inflater, R.layout.views_tutorial_fav_hotel_video, root, attachToRoot, component);
  }
}
