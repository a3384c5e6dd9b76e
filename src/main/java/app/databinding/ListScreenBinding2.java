/*
 * Gathers a list screen's views as public final fields of a ViewDataBinding: a submit button, a
 * ChipGroup, three FrameLayouts, two RecyclerViews, three TextViews, a divider and one nested
 * binding. All are set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ChipGroup filterChips;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Holds a nested ToolbarBinding, not a View; the views it covers are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding includedSection;

  @NonNull
  public final View dividerView;

  /**
   * Three FrameLayouts, two RecyclerViews and three TextViews each appear in a row; swapping any
   * two of one type still compiles, so callers must keep this order.
   */
  protected ListScreenBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button submitButton, ChipGroup filterChips, FrameLayout contentFrame,
      FrameLayout headerFrame, FrameLayout footerFrame, RecyclerView listView,
      RecyclerView gridView, TextView titleText, TextView subtitleText, TextView emptyText,
      ToolbarBinding includedSection, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.filterChips = filterChips;
    this.contentFrame = contentFrame;
    this.headerFrame = headerFrame;
    this.footerFrame = footerFrame;
    this.listView = listView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.includedSection = includedSection;
    this.dividerView = dividerView;
  }
}
