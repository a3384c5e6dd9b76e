/*
 * Binds two linear layouts and three text views of the item_history_detail_flight_rapid_test
 * layout, and provides static factories that inflate that layout into an instance. inflate fills
 * in the default component and defers to inflateWithComponent. That method hands the layout
 * resource to the library's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class HistoryDetailBinding2 extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  protected HistoryDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * When root is given, it supplies the layout parameters for the inflated view. Passing null with
   * attachToRoot false returns a detached view.
   */
  public static HistoryDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDetailBinding2 inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result comes through the generic return of inflateInternal, so the layout resource must
    // map to this binding class; otherwise a ClassCastException follows at runtime.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_detail_flight_rapid_test, root, attachToRoot, component);
  }
}
