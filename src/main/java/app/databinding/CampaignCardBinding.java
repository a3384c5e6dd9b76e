/*
 * Binds the campaign card layout, with a CardView as root and an image and two texts passed to the
 * IconTextBinding2 superclass. mapBindings fills a 4-slot array: the card at slot 0, then the
 * image, title and description at slots 1 to 3. The card is kept in a private field. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class CampaignCardBinding extends app.databinding.IconTextBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the image, 2 the title and 3 the description; slot 0 is taken by the root
        // card.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.image_view_campaign, 1);
        viewsWithIds.put(R.id.text_view_title, 2);
        viewsWithIds.put(R.id.text_view_description, 3);
    }

    /**
     * Every bit is set at first, so a rebind is pending from the start.
     */
    private long dirtyFlags = -1L;

    private final androidx.cardview.widget.CardView cardView;

    public CampaignCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private CampaignCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass order puts the description (slot 3) ahead of the title (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root card is held only here, because the superclass constructor does not receive it.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules its first rebind.
        invalidateAll();
    }

}
