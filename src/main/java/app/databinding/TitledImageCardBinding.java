/*
 * Binds a CardView root with an ImageView and a TextView to IconLabelBaseBinding. The static map
 * gives the two ids slots 1 and 2, and mapBindings fills a 3-slot array with the card at slot 0.
 * The private constructor then casts the slots into the superclass. Binding state is the
 * lock-guarded pendingFlags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class TitledImageCardBinding extends IconLabelBaseBinding {
   @Nullable
   private static final IncludedLayouts includeBindings;

   @Nullable
   private static final SparseIntArray viewIds;

   private long pendingFlags = -1L;

   @NonNull
   private final CardView rootCard;

   public TitledImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBindings, viewIds));
   }

   @Override
   protected void executeBindings() {
      // Only clears the flags; no view values are set in this pass.
      synchronized(this) {
         pendingFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(pendingFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         pendingFlags = 1L;
      }
      requestRebind();
   }

   static {
      includeBindings = null;
      viewIds = new SparseIntArray();
      viewIds.put(R.id.iv_background, 1);
      viewIds.put(R.id.tv_title, 2);
   }

   private TitledImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
      this.rootCard = (CardView) bindings[0];
      // Drops the card's layout tag after matching, links this binding to root, then queues the
      // first pass.
      this.rootCard.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
