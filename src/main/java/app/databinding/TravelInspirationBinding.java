/*
 * Binds a ConstraintLayout root to ListBaseBinding; the root holds two plain Views, a RecyclerView
 * and an included layout's binding. The static block places the include at slot 3 and the three
 * mapped ids at slots 1, 2 and 4, so mapBindings fills a 5-slot array. The inherited buttonRow
 * binding is driven as a child. executeBindings, hasPendingBindings and invalidateAll each act on
 * it alongside the lock-guarded pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class TravelInspirationBinding extends ListBaseBinding {
   @Nullable
   private static final IncludedLayouts includeBindings;

   @Nullable
   private static final SparseIntArray viewIds;

   private long pendingFlags = -1L;

   @NonNull
   private final ConstraintLayout rootLayout;

   public TravelInspirationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeBindings, viewIds));
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         pendingFlags = 0L;
      }
      // Runs the child's pending bindings right after clearing this binding's flags, so one pass
      // covers both.
      executeBindingsOn(buttonRow);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(pendingFlags != 0L) {
            return true;
         }
      }
      if(buttonRow.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Uses 2 rather than 1; hasPendingBindings only tests for non-zero, so either value marks
         // the binding pending.
         pendingFlags = 2L;
      }
      // Invalidates the child before requesting the rebind, so the next executeBindings refreshes
      // it as well.
      buttonRow.invalidateAll();
      requestRebind();
   }

   static {
      includeBindings = new IncludedLayouts(5);
      includeBindings.setIncludes(0, new String[]{"layout_flight_inspiration_error"},
            new int[]{3}, new int[]{R.layout.layout_flight_inspiration_error});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.layout_travel_inspiration_header, 1);
      viewIds.put(R.id.layout_travel_inspiration_loading, 2);
      viewIds.put(R.id.recycler_view_travel_inspiration, 4);
   }

   private TravelInspirationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      // The local field count is 1 here, and slot 3 holds the included binding, cast to
      // TripInfoBinding2.
      super(bindingComponent, root, 1, (TripInfoBinding2) bindings[3], (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[4]);
      // Marks buttonRow as contained, so its rebind requests are routed through this parent.
      setContainedBinding(buttonRow);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
