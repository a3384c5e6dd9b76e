/*
 * Holds final references to four ImageViews, a ConstraintLayout and twelve TextViews. A subclass
 * locates them and passes them through the protected constructor. That constructor initialises
 * ViewDataBinding with the component, root and local field count before storing each view.
 * Argument order is fixed (icons, then the layout, then the text views), so a subclass must match
 * it exactly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; its seventeen public fields are final and never reassigned after construction.
 */
public abstract class TripDetailBinding2 extends ViewDataBinding {
   @NonNull
   public final ImageView iconFirst;

   @NonNull
   public final ImageView iconSecond;

   @NonNull
   public final ImageView iconThird;

   @NonNull
   public final ImageView iconFourth;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView dateText;

   @NonNull
   public final TextView durationText;

   @NonNull
   public final TextView classText;

   @NonNull
   public final TextView timeText;

   @NonNull
   public final TextView airportText;

   @NonNull
   public final TextView terminalText;

   @NonNull
   public final TextView seatText;

   @NonNull
   public final TextView baggageText;

   @NonNull
   public final TextView noteText;

   @NonNull
   public final TextView footerText;

   protected TripDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
         ConstraintLayout rootLayout, TextView priceText, TextView nameText, TextView dateText,
         TextView durationText, TextView classText, TextView timeText, TextView airportText,
         TextView terminalText, TextView seatText, TextView baggageText, TextView noteText,
         TextView footerText) {
      // ViewDataBinding has to be set up before any view field is assigned, since Java requires
      // the super call first.
      super(_bindingComponent, _root, _localFieldCount);
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.iconFourth = iconFourth;
      this.rootLayout = rootLayout;
      this.priceText = priceText;
      this.nameText = nameText;
      this.dateText = dateText;
      this.durationText = durationText;
      this.classText = classText;
      this.timeText = timeText;
      this.airportText = airportText;
      this.terminalText = terminalText;
      this.seatText = seatText;
      this.baggageText = baggageText;
      this.noteText = noteText;
      this.footerText = footerText;
   }
}
