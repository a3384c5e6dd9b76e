/*
 * Holds the nine views of the thumbnail gallery layout in public final fields: four thumbnail
 * ImageViews, two RelativeLayouts, a LinearLayout, an image count TextView and a plain View. A
 * subclass must call the single protected constructor, which initialises ViewDataBinding and
 * stores each argument unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ThumbnailGalleryBinding. Fields and constructor follow the arguments that ThumbnailGalleryBinding passes to
 * it; the field names come from the view ids, or from the names ThumbnailGalleryBinding uses.
 */
public abstract class ImageLayoutBinding extends ViewDataBinding {
  public final ImageView imageViewThumbnail1;

  public final ImageView imageViewThumbnail2;

  public final ImageView imageViewThumbnail3;

  public final ImageView imageViewThumbnail4;

  public final RelativeLayout layoutVideoThumbnail;

  public final LinearLayout layoutSecond;

  public final RelativeLayout relativeLayoutThumbnail4;

  public final TextView textViewImageCount;

  public final View viewBlackScreen;

  /**
   * Arguments are positional; imageViewThumbnail1 to 4 share a type, so swapping two in the
   * subclass call compiles but wires the wrong view, as does swapping the two RelativeLayouts.
   */
  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewThumbnail1,
      ImageView imageViewThumbnail2,
      ImageView imageViewThumbnail3,
      ImageView imageViewThumbnail4,
      RelativeLayout layoutVideoThumbnail,
      LinearLayout layoutSecond,
      RelativeLayout relativeLayoutThumbnail4,
      TextView textViewImageCount,
      View viewBlackScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumbnail1 = imageViewThumbnail1;
    this.imageViewThumbnail2 = imageViewThumbnail2;
    this.imageViewThumbnail3 = imageViewThumbnail3;
    this.imageViewThumbnail4 = imageViewThumbnail4;
    this.layoutVideoThumbnail = layoutVideoThumbnail;
    this.layoutSecond = layoutSecond;
    this.relativeLayoutThumbnail4 = relativeLayoutThumbnail4;
    this.textViewImageCount = textViewImageCount;
    this.viewBlackScreen = viewBlackScreen;
  }
}
