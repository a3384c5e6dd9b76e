/*
 * Binds a CardView-rooted banner with twelve inner views by passing them to CardDetailBinding's
 * constructor. The static block maps each view id to a slot, and the public constructor asks
 * mapBindings to fill a 13-slot array from the root. The private constructor then casts each slot
 * to its view type. The only binding state is pendingFlags, guarded by the instance lock:
 * invalidateAll raises it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class BackDateBannerBinding extends CardDetailBinding {
   @Nullable
   private static final IncludedLayouts includeBindings;

   @Nullable
   private static final SparseIntArray viewIds;

   /**
    * Starts at -1 because this initialiser runs right after the super call; the constructor's
    * invalidateAll then sets it to 1.
    */
   private long pendingFlags = -1L;

   public BackDateBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 13 slots: index 0 for the root card plus the twelve ids put into viewIds, numbered 1 to
      // 12.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeBindings, viewIds));
   }

   @Override
   protected void executeBindings() {
      // The lock keeps this reset from racing an invalidateAll on another thread; no view values
      // are set in this pass.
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
      viewIds.put(R.id.image_view_back_date_logo, 1);
      viewIds.put(R.id.linear_layout_wording_banner, 2);
      viewIds.put(R.id.text_view_back_date_title, 3);
      viewIds.put(R.id.text_view_back_date_description, 4);
      viewIds.put(R.id.text_view_remaining_hours, 5);
      viewIds.put(R.id.text_view_description_hours, 6);
      viewIds.put(R.id.colon_first, 7);
      viewIds.put(R.id.text_view_remaining_minute, 8);
      viewIds.put(R.id.text_view_description_minutes, 9);
      viewIds.put(R.id.colon_second, 10);
      viewIds.put(R.id.text_view_remaining_seconds, 11);
      viewIds.put(R.id.text_view_description_seconds, 12);
   }

   private BackDateBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[7], (TextView) bindings[10], (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11]);
      // Clears the tag mapBindings matched on the root card; setRootTag then links this binding to
      // the root view, and invalidateAll queues the first pass.
      this.cardRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
