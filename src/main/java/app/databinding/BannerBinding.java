package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.banner.ValteriaBanner;

/**
 * Exposes the single ValteriaBanner view of its layout, assigned once at construction.
 */
public abstract class BannerBinding extends ViewDataBinding {
  public final ValteriaBanner banner;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValteriaBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
