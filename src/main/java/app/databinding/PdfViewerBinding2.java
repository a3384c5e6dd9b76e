/*
 * Binds a screen whose linear-layout root holds an included toolbar and a PDF view. The public
 * constructor scans three slots: the include tag on the root (slot 0) becomes a nested binding in
 * slot 1, and the PDF view is found by id in slot 2. The rebind methods carry each step on to the
 * nested binding, so invalidating, checking or flushing this binding covers both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PdfViewerBinding2 extends PdfViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Here the include hangs off slot 0, the root itself, rather than off an inner view.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {com.valteria.android.R.layout.toolbar_default});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.valteria.android.R.id.pdf_view, 2);
    }

    public PdfViewerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private PdfViewerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 covers the nested toolbar binding; invalidateAll then uses 0x2, the bit above
        // it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.pdfview.PDFView) bindings[2]
            , (app.databinding.ToolbarBinding4) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Links the nested binding to this one, so its rebind requests reach here.
        setContainedBinding(this.includedMap);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Dirties the child first, then schedules one rebind for both.
        includedMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedMap);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
