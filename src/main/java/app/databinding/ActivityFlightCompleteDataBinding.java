/*
 * Holds the views of the activity_flight_complete_data layout that callers use directly, as final
 * fields. A concrete binding subclass builds them and passes them to the protected constructor,
 * which assigns each one once. The class adds no binding logic of its own: the ViewDataBinding
 * base takes the binding component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.banner.ValteriaBanner;

/**
 * Abstract binding of activity_flight_complete_data with the views its callers use.
 */
public abstract class ActivityFlightCompleteDataBinding extends ViewDataBinding {
  public final CoordinatorLayout layoutParent;

  public final NestedScrollView nestedScrollView;

  public final FrameLayout frameLayoutContact;

  public final ConstraintLayout constraintLayoutPrice;

  public final TextView textViewTotal;

  public final TextView textViewConfirmationTos;

  public final Button buttonPayment;

  public final ValteriaBanner customBannerView;

  protected ActivityFlightCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout layoutParent,
      NestedScrollView nestedScrollView,
      FrameLayout frameLayoutContact,
      ConstraintLayout constraintLayoutPrice,
      TextView textViewTotal,
      TextView textViewConfirmationTos,
      Button buttonPayment,
      ValteriaBanner customBannerView) {
    // The base must be built first, since a Java constructor must call super before anything else;
    // each view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.nestedScrollView = nestedScrollView;
    this.frameLayoutContact = frameLayoutContact;
    this.constraintLayoutPrice = constraintLayoutPrice;
    this.textViewTotal = textViewTotal;
    this.textViewConfirmationTos = textViewConfirmationTos;
    this.buttonPayment = buttonPayment;
    this.customBannerView = customBannerView;
  }
}
