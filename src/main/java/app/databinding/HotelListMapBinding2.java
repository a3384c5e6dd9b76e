/*
 * Binds a hotel list-and-map screen: view references, two included layouts and one click handler
 * that forwards header taps to the activity. The activity is supplied through setActivity and read
 * only when a click arrives. executeBindings attaches the shared listener to the header bar on a
 * full invalidation and then runs both includes. The dirty bits split into 0x4 for the activity
 * variable and 0x8 for invalidateAll; invalidateAll, hasPendingBindings and executeBindings each
 * also reach bottomSheetInclude and filterInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valteria.android.R;
import com.valteria.android.presentation.hotel.list.view.HotelListMapActivity;
import callback.ClickDispatcher;

public class HotelListMapBinding2 extends HotelListMapBinding implements ClickDispatcher.OnClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout container;
    private final FrameLayout frameContainer;
    /**
     * Built once in the constructor and reused, so a later full rebind reattaches the same object
     * instead of creating a new one.
     */
    private final View.OnClickListener clickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits in slot 0 and takes slot 3. The no-internet layout sits in slot
        // 1, the FrameLayout, and takes slot 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_two_row_white"}, new int[] {3}, new int[] {R.layout.toolbar_two_row_white});
        sIncludes.setIncludes(1, new String[]{"layout_no_internet_connection"}, new int[] {4}, new int[] {R.layout.layout_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view_quick_filter, 5);
        sViewsWithIds.put(R.id.linear_layout_gimmick_result, 6);
        sViewsWithIds.put(R.id.text_view_gimmick_text, 7);
        sViewsWithIds.put(R.id.progress_bar_gimmick, 8);
        sViewsWithIds.put(R.id.mapFragment, 9);
        sViewsWithIds.put(R.id.recycler_view_hotel_list, 10);
        sViewsWithIds.put(R.id.image_view_filter_active, 11);
        sViewsWithIds.put(R.id.linear_layout_hotel_recommendation, 12);
        sViewsWithIds.put(R.id.view_pager_recommended_hotel, 13);
    }

    public HotelListMapBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HotelListMapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 has no entry in sViewsWithIds, so mapBindings finds that LinearLayout by its
        // binding tag rather than by id. Two is passed here for the two included bindings.
        super(bindingComponent, root, 2, (FragmentContainerView) bindings[5], (ImageView) bindings[11], (IconDetailBinding) bindings[4], (LinearLayout) bindings[2], (ConstraintLayout) bindings[6], (LinearLayout) bindings[12], (FragmentContainerView) bindings[9], (ProgressBar) bindings[8], (RecyclerView) bindings[10], (TextView) bindings[7], (ToolbarBinding) bindings[3], (ViewPager) bindings[13]);
        setContainedBinding(this.filterInclude);
        this.headerBar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        setContainedBinding(this.bottomSheetInclude);
        setRootTag(root);
        // The listener is created before invalidateAll so it exists when the first executeBindings
        // attaches it. Callback id 1 is passed, but onClick does not read it.
        this.clickListener = new callback.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(HotelListMapActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Copying the field to a local means the null check and the call use the same reference.
        // With no activity set, the tap is ignored.
        HotelListMapActivity Activity = this.mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (Activity != null);
        if (activityJavaLangObjectNull) {

            Activity.onFilterClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass leaves fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener is attached once, after a full invalidation
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerBar.setOnClickListener(this.clickListener);
        }
        // A pass caused only by setActivity (bit 0x4) skips the listener step and just runs both
        // includes.
        executeBindingsOn(this.bottomSheetInclude);
        executeBindingsOn(this.filterInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes the whole screen pending, even when this binding's own flags are
        // 0.
        if (this.bottomSheetInclude.hasPendingBindings()) {
            return true;
        }
        if (this.filterInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 also drops 0x4; nothing relies on 0x4 afterwards because the activity
            // is read lazily.
            mDirtyFlags = 0x8L;
        }
        this.bottomSheetInclude.invalidateAll();
        this.filterInclude.invalidateAll();
        requestRebind();
    }
}
