/*
 * Declares the typed view references of a room detail screen as public final fields: buttons,
 * images, layouts, a scroll container and texts. A subclass maps the view tree and passes each
 * view to the protected constructor. That constructor hands the binding component, root and local
 * field count to ViewDataBinding, then stores the views one to one. Nothing here reads or changes
 * the views, so callers work with the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RoomDetailBinding3. Fields and constructor follow the arguments that RoomDetailBinding3 passes to
 * it; the field names come from the view ids, or from the names RoomDetailBinding3 uses.
 */
public abstract class BottomSectionBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor, so each reference stays fixed for the life
   * of the binding; a different view needs a new binding.
   */
  public final Button btnFacilitiesMore;

  public final ImageView imageViewBedTypes;

  public final ImageView imageViewBreakfast;

  public final ImageView imageViewRefundable;

  public final ImageView imageViewThumbnail1;

  public final ImageView imageViewThumbnail2;

  public final ImageView imageViewThumbnail3;

  public final ImageView imageViewThumbnail4;

  public final ImageView imageViewWifi;

  public final LinearLayout layoutRoomDescription;

  public final LinearLayout linearLayoutAdditionalInformation;

  public final LinearLayout linearLayoutBedType;

  public final LinearLayout linearLayoutBreakfast;

  /**
   * linearLayoutCancellationPolicy and linearLayoutCancellationPolicyContainer are separate views
   * with separate constructor parameters, and the facilities pair linearLayoutFacilities and
   * linearLayoutFacilitiesContainer works the same way.
   */
  public final LinearLayout linearLayoutCancellationPolicy;

  public final LinearLayout linearLayoutCancellationPolicyContainer;

  public final LinearLayout linearLayoutCapacity;

  public final LinearLayout linearLayoutFacilities;

  public final LinearLayout linearLayoutFacilitiesContainer;

  public final LinearLayout linearLayoutRefundable;

  public final LinearLayout linearLayoutRoomSize;

  public final LinearLayout linearLayoutThumbnails;

  public final LinearLayout linearLayoutWifi;

  /**
   * The scroll container is typed as NestedScrollView, so the subclass must pass that class or a
   * subclass of it.
   */
  public final NestedScrollView scrollViewRoot;

  /**
   * Only the fourth thumbnail has a RelativeLayout field next to its ImageView; the other three
   * thumbnails are held as images alone.
   */
  public final RelativeLayout relativeLayoutThumbnail4;

  public final TextView textViewBedTypes;

  public final TextView textViewBreakfast;

  public final TextView textViewCheckIn;

  public final TextView textViewCheckOut;

  public final TextView textViewHotelName;

  public final TextView textViewImageCount;

  public final TextView textViewRefundable;

  public final TextView textViewRoomAdditionalInfo;

  public final TextView textViewRoomCapacity;

  public final TextView textViewRoomDescription;

  public final TextView textViewRoomPlanName;

  public final TextView textViewRoomSize;

  public final TextView textViewWifi;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View viewBlackScreen;

  /**
   * After the first three, the parameters are grouped by view type: Button, ImageView,
   * LinearLayout, NestedScrollView, RelativeLayout, TextView, View. Within each group they are
   * sorted by name. The subclass passes them by position, so adding or moving a view means
   * changing the same position in this parameter list, in the subclass call and in the assignments
   * below.
   */
  protected BottomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFacilitiesMore,
      ImageView imageViewBedTypes,
      ImageView imageViewBreakfast,
      ImageView imageViewRefundable,
      ImageView imageViewThumbnail1,
      ImageView imageViewThumbnail2,
      ImageView imageViewThumbnail3,
      ImageView imageViewThumbnail4,
      ImageView imageViewWifi,
      LinearLayout layoutRoomDescription,
      LinearLayout linearLayoutAdditionalInformation,
      LinearLayout linearLayoutBedType,
      LinearLayout linearLayoutBreakfast,
      LinearLayout linearLayoutCancellationPolicy,
      LinearLayout linearLayoutCancellationPolicyContainer,
      LinearLayout linearLayoutCapacity,
      LinearLayout linearLayoutFacilities,
      LinearLayout linearLayoutFacilitiesContainer,
      LinearLayout linearLayoutRefundable,
      LinearLayout linearLayoutRoomSize,
      LinearLayout linearLayoutThumbnails,
      LinearLayout linearLayoutWifi,
      NestedScrollView scrollViewRoot,
      RelativeLayout relativeLayoutThumbnail4,
      TextView textViewBedTypes,
      TextView textViewBreakfast,
      TextView textViewCheckIn,
      TextView textViewCheckOut,
      TextView textViewHotelName,
      TextView textViewImageCount,
      TextView textViewRefundable,
      TextView textViewRoomAdditionalInfo,
      TextView textViewRoomCapacity,
      TextView textViewRoomDescription,
      TextView textViewRoomPlanName,
      TextView textViewRoomSize,
      TextView textViewWifi,
      View viewBlackScreen) {
    // The base constructor receives the component, root and local field count before any view is
    // stored, since Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no check, so a null passed by the subclass becomes a
    // null public field.
    this.btnFacilitiesMore = btnFacilitiesMore;
    this.imageViewBedTypes = imageViewBedTypes;
    this.imageViewBreakfast = imageViewBreakfast;
    this.imageViewRefundable = imageViewRefundable;
    this.imageViewThumbnail1 = imageViewThumbnail1;
    this.imageViewThumbnail2 = imageViewThumbnail2;
    this.imageViewThumbnail3 = imageViewThumbnail3;
    this.imageViewThumbnail4 = imageViewThumbnail4;
    this.imageViewWifi = imageViewWifi;
    this.layoutRoomDescription = layoutRoomDescription;
    this.linearLayoutAdditionalInformation = linearLayoutAdditionalInformation;
    this.linearLayoutBedType = linearLayoutBedType;
    this.linearLayoutBreakfast = linearLayoutBreakfast;
    this.linearLayoutCancellationPolicy = linearLayoutCancellationPolicy;
    this.linearLayoutCancellationPolicyContainer = linearLayoutCancellationPolicyContainer;
    this.linearLayoutCapacity = linearLayoutCapacity;
    this.linearLayoutFacilities = linearLayoutFacilities;
    this.linearLayoutFacilitiesContainer = linearLayoutFacilitiesContainer;
    this.linearLayoutRefundable = linearLayoutRefundable;
    this.linearLayoutRoomSize = linearLayoutRoomSize;
    this.linearLayoutThumbnails = linearLayoutThumbnails;
    this.linearLayoutWifi = linearLayoutWifi;
    this.scrollViewRoot = scrollViewRoot;
    this.relativeLayoutThumbnail4 = relativeLayoutThumbnail4;
    this.textViewBedTypes = textViewBedTypes;
    this.textViewBreakfast = textViewBreakfast;
    this.textViewCheckIn = textViewCheckIn;
    this.textViewCheckOut = textViewCheckOut;
    this.textViewHotelName = textViewHotelName;
    this.textViewImageCount = textViewImageCount;
    this.textViewRefundable = textViewRefundable;
    this.textViewRoomAdditionalInfo = textViewRoomAdditionalInfo;
    this.textViewRoomCapacity = textViewRoomCapacity;
    this.textViewRoomDescription = textViewRoomDescription;
    this.textViewRoomPlanName = textViewRoomPlanName;
    this.textViewRoomSize = textViewRoomSize;
    this.textViewWifi = textViewWifi;
    this.viewBlackScreen = viewBlackScreen;
  }
}
