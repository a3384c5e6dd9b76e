/*
 * Binds a filter screen with eight checkboxes, reset and save buttons, several layout containers
 * and an included toolbar layout, passing the mapped views to the PreferencesBinding superclass.
 * The toolbar's own binding sits in slot 1 and is kept as a contained child, so each rebind step
 * here is forwarded to it. Invalidating this binding invalidates the toolbar, pending work on
 * either counts as pending, and executing bindings here also executes the toolbar's. This layout
 * has no expressions of its own, so its dirty flag is only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusFilterBinding extends PreferencesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 17 slots as the bindings array. setIncludes(0,
        // ...) says the root view in slot 0 contains the toolbar_default layout, and mapBindings
        // places that layout's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"},
            new int[]{1},
            new int[]{ R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_bus_filter, 2);
        sViewsWithIds.put(R.id.btn_toggle_sort_depart_morning, 3);
        sViewsWithIds.put(R.id.btn_toggle_sort_depart_day, 4);
        sViewsWithIds.put(R.id.btn_toggle_sort_depart_noon, 5);
        sViewsWithIds.put(R.id.btn_toggle_sort_depart_night, 6);
        sViewsWithIds.put(R.id.btn_toggle_sort_arrival_morning, 7);
        sViewsWithIds.put(R.id.btn_toggle_sort_arrival_day, 8);
        sViewsWithIds.put(R.id.btn_toggle_sort_arrival_noon, 9);
        sViewsWithIds.put(R.id.btn_toggle_sort_arrival_night, 10);
        sViewsWithIds.put(R.id.layout_bus_facility, 11);
        sViewsWithIds.put(R.id.ll_bus_operator_filter_container, 12);
        sViewsWithIds.put(R.id.layout_operator_bus_list, 13);
        sViewsWithIds.put(R.id.layout_btn, 14);
        sViewsWithIds.put(R.id.button_text_reset, 15);
        // For example, button_save maps to 16, so bindings[16] is cast to Button in the
        // constructor. An index changed here must be changed in the matching cast too, or the cast
        // fails with ClassCastException.
        sViewsWithIds.put(R.id.button_save, 16);
    }
    private long mDirtyFlags = -1L;
    private final ToolbarBinding4 toolbarDefault;

    public BusFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BusFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[2]
            );
        this.bannerBar.setTag(null);
        this.toolbarDefault = (ToolbarBinding4) bindings[1];
        // Registering the toolbar as a contained binding routes a rebind that the toolbar requests
        // through this binding.
        setContainedBinding(toolbarDefault);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarDefault);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        toolbarDefault.invalidateAll();
        requestRebind();
    }

}
