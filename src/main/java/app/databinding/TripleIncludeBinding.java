/*
 * Holds no direct views, only three nested include bindings: two of type IconTitleSubtitleBinding2
 * and one ToolbarBinding4. Every widget is reached through one of those objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleIncludeBinding extends ViewDataBinding {
  public final IconTitleSubtitleBinding2 firstInclude;

  public final IconTitleSubtitleBinding2 secondInclude;

  public final ToolbarBinding4 thirdInclude;

  /**
   * The two IconTitleSubtitleBinding2 arguments share a type, so their order alone decides which
   * one becomes firstInclude.
   */
  protected TripleIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleSubtitleBinding2 firstInclude, IconTitleSubtitleBinding2 secondInclude,
      ToolbarBinding4 thirdInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.thirdInclude = thirdInclude;
  }
}
