/*
 * Binds a ConstraintLayout-rooted promo banner to the AnimatedCardBinding base. The banner has a
 * patterned background, one- and two-row image and chevron variants, a Lottie animation, a title
 * and a subtitle. The constructor maps 13 views by id plus the root into a 14-slot array and hands
 * all of them, root included, to the superclass, so no root field is declared here. It then clears
 * the tag on the inherited rootLayout, registers the binding and marks it dirty. After that, the
 * dirty flag is read and reset under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.valteria.android.R;

public class PromoBannerBinding extends AnimatedCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_pattern, 1);
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.image_view_banner_two_row, 4);
        sViewsWithIds.put(R.id.image_view_banner_one_row, 5);
        sViewsWithIds.put(R.id.lottie_animation_banner, 6);
        sViewsWithIds.put(R.id.text_view_title, 7);
        sViewsWithIds.put(R.id.text_view_subtitle, 8);
        sViewsWithIds.put(R.id.image_view_chevron_two_row, 9);
        sViewsWithIds.put(R.id.image_view_chevron_one_row, 10);
        sViewsWithIds.put(R.id.space_middle_content, 11);
        sViewsWithIds.put(R.id.barrier_image, 12);
        sViewsWithIds.put(R.id.barrier_chevron, 13);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1 before any rebind can
     * run.
     */
    private long mDirtyFlags = -1L;

    public PromoBannerBinding(DataBindingComponent c, View root) {
        // 14 = the root at slot 0 plus 13 ids, including layout-only helpers such as the
        // guidelines, barriers and space.
        this(c, root, mapBindings(c, root, 14, sIncludes, sViewsWithIds));
    }

    private PromoBannerBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Casts must match the layout's view classes. The Space is the androidx.legacy one, so a
        // layout using another Space class would fail here with ClassCastException.
        super(c, root, 0
                , (Barrier) bindings[13]
                , (Barrier) bindings[12]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[6]
                , (Space) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
