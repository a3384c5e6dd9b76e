/*
 * Keeps a linear root layout, a PDFView and the binding of an included layout as public final
 * fields. A concrete subclass sets them once through the protected constructor. The included
 * binding's own views are reached through includedMap.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pdfview.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final PDFView pdfView;
    public final ToolbarBinding4 includedMap;

    protected PdfViewerBinding(final Object bindingComponent, final View root_, final int localFieldCount, final LinearLayout rootLayout, final PDFView pdfView,
                               final ToolbarBinding4 includedMap) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.pdfView = pdfView;
        this.includedMap = includedMap;
    }

}
