// Stand-in for IndefinitePagerIndicator (com.ryanjeffreybrooks:indefinitepagerindicator), which no
// registry serves. A plain view that draws one dot per page of the attached ViewPager, the
// current page darker, and redraws when the page or the page count changes.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    private ViewPager viewPager;
    private PagerAdapter watchedAdapter;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No layout attributes are read here, so the radius, the spacing and both colours stay fixed;
     * the library takes its dot count, sizes, spacing and colours from XML attributes.
     */
    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotSpacing = 8 * density;
    }

    public void attachToViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        // the pager's adapter may have been replaced since it was watched
        if (watchedAdapter != null) {
            watchedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(pageListener);
        watchedAdapter = viewPager.getAdapter();
        if (watchedAdapter != null) {
            watchedAdapter.registerDataSetObserver(dataSetObserver);
        }
        invalidate();
    }

    /** Same as attachToViewPager; the name some callers use. */
    public void setupWithViewPager(ViewPager pager) {
        attachToViewPager(pager);
    }

    /** Same as attachToViewPager; the name some callers use. */
    public void setViewPager(ViewPager pager) {
        attachToViewPager(pager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        int count = adapter != null ? adapter.getCount() : 0;
        if (count == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        float step = 2 * dotRadius + dotSpacing;
        float x = (getWidth() - (count * step - dotSpacing)) / 2f + dotRadius;
        float y = getHeight() / 2f;
        // One dot is drawn for every page, with no upper limit; the library shows only a set
        // number of dots and shrinks the ones at the edges as pages scroll past.
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * step, y, dotRadius, paint);
        }
    }
}
