/*
 * Binds a layout with two matching blocks of views to the superclass's view fields. Each block has
 * a container, status and arrow icons, a linear layout and two texts, and the layout also has a
 * title, a description and a separator. The public constructor maps the inflated tree into a
 * 16-slot array using the id table built in the static block. The private constructor casts each
 * slot to its view type and hands the views to the superclass. The layout has no binding
 * expressions, so the dirty flag only records whether a rebind is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DepartReturnPolicyBinding extends PriceBreakdownBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // holds flag values
    private long mDirtyFlags = -1L;

    public DepartReturnPolicyBinding(DataBindingComponent accessor, View view) {
        // The count 16 is one more than the highest index in sViewsWithIds (15); slot 0 has no
        // entry in the table and is filled by the root.
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 16, sIncludes, sViewsWithIds));
    }
    private DepartReturnPolicyBinding(DataBindingComponent component, View root, Object[] objs) {
        // The zero means the binding observes no fields. Arguments follow the superclass parameter
        // order, not slot order, so objs[7] comes before objs[6]. A view of the wrong type in the
        // layout fails here with a ClassCastException.
        super(component, root, 0
            , (ConstraintLayout) objs[3]
            , (ConstraintLayout) objs[10]
            , (ImageView) objs[8]
            , (ImageView) objs[15]
            , (ImageView) objs[4]
            , (ImageView) objs[11]
            , (LinearLayout) objs[0]
            , (LinearLayout) objs[5]
            , (LinearLayout) objs[12]
            , (TextView) objs[7]
            , (TextView) objs[6]
            , (TextView) objs[2]
            , (TextView) objs[1]
            , (TextView) objs[14]
            , (TextView) objs[13]
            , (View) objs[9]
        );
        // Clears the tag on rowOne, a superclass view, before setRootTag stores this binding on
        // the root so it can be found again from the view.
        this.rowOne.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_policy_title, 1);
        sViewsWithIds.put(R.id.text_view_policy_desc, 2);
        sViewsWithIds.put(R.id.constraint_layout_trip_depart, 3);
        sViewsWithIds.put(R.id.image_view_icon_status_depart, 4);
        sViewsWithIds.put(R.id.linear_layout_depart, 5);
        sViewsWithIds.put(R.id.text_view_depart_route, 6);
        sViewsWithIds.put(R.id.text_view_depart_policy, 7);
        sViewsWithIds.put(R.id.image_view_icon_arrow_depart, 8);
        sViewsWithIds.put(R.id.view_separator_return, 9);
        sViewsWithIds.put(R.id.constraint_layout_trip_return, 10);
        sViewsWithIds.put(R.id.image_view_icon_status_return, 11);
        sViewsWithIds.put(R.id.linear_layout_return, 12);
        sViewsWithIds.put(R.id.text_view_return_route, 13);
        sViewsWithIds.put(R.id.text_view_return_policy, 14);
        sViewsWithIds.put(R.id.image_view_icon_arrow_return, 15);
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag set by invalidateAll; no view is updated because the layout binds
        // no variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as -1L, so this reports a pending rebind even before invalidateAll
            // runs; after executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
}
