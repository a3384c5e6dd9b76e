/*
 * Binds two text views of one layout and offers static inflate helpers. The three-argument inflate
 * fills in the library's default component and delegates to the four-argument form, which inflates
 * the fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class CancellationPolicyTitleBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  protected CancellationPolicyTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static CancellationPolicyTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered app-wide with DataBindingUtil and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationPolicyTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flight_title_cancellation_policy, root, attachToRoot, component);
  }
}
