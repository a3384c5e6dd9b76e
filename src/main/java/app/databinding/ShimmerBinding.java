/*
 * Binds a FrameLayout root holding a ShimmerFrameLayout and a plain View to ShimmerImageBinding.
 * The static map puts the two ids at slots 1 and 2, so mapBindings fills a 3-slot array with the
 * root at 0. The private constructor casts both into the superclass. The lock-guarded pendingFlags
 * is raised by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valteria.android.R;

public class ShimmerBinding extends ShimmerImageBinding {
   @Nullable
   private static final IncludedLayouts includeBindings;

   @Nullable
   private static final SparseIntArray viewIds;

   /**
    * Holds -1 until the constructor's invalidateAll sets it to 1; any non-zero value reads as
    * pending.
    */
   private long pendingFlags = -1L;

   @NonNull
   private final FrameLayout rootFrame;

   public ShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBindings, viewIds));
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
      viewIds.put(R.id.shimmer_view_container, 1);
      viewIds.put(R.id.view_all, 2);
   }

   private ShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[1], (View) bindings[2]);
      this.rootFrame = (FrameLayout) bindings[0];
      // Clears the tag mapBindings matched on the root before setRootTag links this binding to it;
      // the final invalidateAll queues the first pass.
      this.rootFrame.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
