/*
 * Binds a ConstraintLayout-rooted row of an ImageView, two TextViews and a plain View to
 * ImageTextSeparatorBaseBinding. The static map assigns the four ids to slots 1 to 4, and
 * mapBindings fills a 5-slot array with the root at 0. The private constructor then casts the
 * slots into the superclass. pendingFlags, guarded by the instance lock, is raised by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class PlaceItemBinding extends ImageTextSeparatorBaseBinding {
   @Nullable
   private static final IncludedLayouts includeBindings;

   @Nullable
   private static final SparseIntArray viewIds;

   private long pendingFlags = -1L;

   @NonNull
   private final ConstraintLayout rootLayout;

   public PlaceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeBindings, viewIds));
   }

   @Override
   protected void executeBindings() {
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
      viewIds.put(R.id.image_view_place_icon, 1);
      viewIds.put(R.id.text_view_place_name, 2);
      viewIds.put(R.id.text_view_place_distance, 3);
      viewIds.put(R.id.view_separator, 4);
   }

   private PlaceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slot order differs from argument order: slot 3 goes before slot 2. So the view with id
      // text_view_place_distance fills the first TextView argument and text_view_place_name the
      // second.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Clears the root's layout tag that mapBindings used for matching, then links this binding
      // to root and queues the first rebind.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
