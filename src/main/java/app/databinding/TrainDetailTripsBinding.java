/*
 * Holds final references to a LinearLayout, a plain View, a FrameLayout and two
 * TrainDetailTripLayout views. The protected constructor first passes the component, root and
 * local field count to ViewDataBinding, then stores all five. The fields are public and final, so
 * callers reach the views directly but cannot replace them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.presentation.train.detail.view.TrainDetailTripLayout;

public abstract class TrainDetailTripsBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;

   @NonNull
   public final View divider;

   @NonNull
   public final FrameLayout loadingFrame;

   @NonNull
   public final TrainDetailTripLayout departureTrip;

   @NonNull
   public final TrainDetailTripLayout returnTrip;

   protected TrainDetailTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
         LinearLayout container, View divider, FrameLayout loadingFrame,
         TrainDetailTripLayout departureTrip, TrainDetailTripLayout returnTrip) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.divider = divider;
      this.loadingFrame = loadingFrame;
      this.departureTrip = departureTrip;
      this.returnTrip = returnTrip;
   }
}
