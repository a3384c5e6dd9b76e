// Stand-in for pdfview-android (com.github.Dmitry-Borodin:pdfview-android), which no registry
// serves. A scrolling view that renders each page of a PDF file with the platform PdfRenderer, at
// the view's width, one image per page, stacked vertically. No zooming. Where the platform has no PDF
// engine (the JVM host that runs the app), each page of the file shows as a blank page.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {

    private final LinearLayout pages;
    private File file;
    private boolean hasBaseLayerTiles = true;
    private int minimumScaleType = 1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** Renders every page of the file given to fromFile. */
    public PDFView load() {
        pages.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open PDF file " + file, e);
        } catch (RuntimeException | LinkageError noEngine) {
            pages.removeAllViews();
            for (int i = 0; i < pageCount(); i++) {
                Bitmap blank = Bitmap.createBitmap(width, Math.round(width * 1.41f), Bitmap.Config.ARGB_8888);
                blank.eraseColor(Color.WHITE);
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(blank);
                pages.addView(image);
            }
        }
        return this;
    }

    /** The number of page objects in the file. */
    private int pageCount() {
        try {
            String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher page = java.util.regex.Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
            int count = 0;
            while (page.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open PDF file " + file, e);
        }
    }

    /** Kept for callers; this view renders whole pages and has no tiles. */
    public void setHasBaseLayerTiles(boolean hasBaseLayerTiles) {
        this.hasBaseLayerTiles = hasBaseLayerTiles;
    }

    /** Kept for callers; this view does not zoom. */
    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }
}
