/*
 * Maps the story header layout into a fourteen-slot array and hands thirteen id-mapped views,
 * among them guidelines, images, tap areas, a progress bar, a StoriesProgressView and texts, to
 * StoriesBinding. One layout variable, the progress view, is set through bindProgressView, which
 * shares dirty bit 0x1 with invalidateAll; executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_stories_header (mapper index 223). Slot 0 is the root; the other views come from their ids.
 */
public class StoriesBinding2 extends StoriesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Guidelines at slots 1 and 2 are mapped like other views, so StoriesBinding receives them as
    // arguments too.
    sViewsWithIds.put(R.id.start_guideline, 1);
    sViewsWithIds.put(R.id.end_guideline, 2);
    sViewsWithIds.put(R.id.avatar_image, 3);
    sViewsWithIds.put(R.id.close_image, 4);
    sViewsWithIds.put(R.id.left_tap_area, 5);
    sViewsWithIds.put(R.id.header_container, 6);
    sViewsWithIds.put(R.id.loading_progress, 7);
    sViewsWithIds.put(R.id.right_tap_area, 8);
    // Slot 9 has the same StoriesProgressView type that bindProgressView accepts; the view from
    // this slot and the variable set by that method are stored separately.
    sViewsWithIds.put(R.id.progress_view, 9);
    sViewsWithIds.put(R.id.name_text, 10);
    sViewsWithIds.put(R.id.time_text, 11);
    sViewsWithIds.put(R.id.caption_text, 12);
    sViewsWithIds.put(R.id.bottom_shade, 13);
  }

  private long mDirtyFlags = -1L;

  public StoriesBinding2(DataBindingComponent bindingComponent, View root) {
    // Fourteen is the root plus thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private StoriesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.view.View) bindings[8]
        , (com.valteria.android.presentation.base.view.storiesprogress.StoriesProgressView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Keeps the new layout variable and marks the binding dirty. */
  @Override
  public void bindProgressView(com.valteria.android.presentation.base.view.storiesprogress.StoriesProgressView progressView) {
    // Stored before the lock is taken; only the flag update is synchronized.
    this.mProgressView = progressView;
    synchronized (this) {
      // The OR keeps any bits already set, unlike invalidateAll, which overwrites the flags with
      // 0x1.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Same bit that bindProgressView sets, so after either call hasPendingBindings returns true
      // until executeBindings runs.
      mDirtyFlags = 0x1L;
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
