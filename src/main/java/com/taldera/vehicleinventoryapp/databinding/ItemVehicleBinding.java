/*
 * Gives typed access to the views of the item_vehicle layout: a CardView root with a
 * ShapeableImageView and four text views, one of them for a tax date. inflate creates the tree and
 * delegates to bind. bind checks each child by id in turn and returns a filled, immutable
 * instance, or throws naming the first id it could not find. getRoot is the card the caller adds
 * to its list or screen.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * This refers to the root card itself, not to a child, so it equals getRoot.
   */
  @NonNull
  public final CardView llItem;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  @NonNull
  public final AppCompatTextView tvVehicleTaxDate;

  private ItemVehicleBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivVehicle,
      @NonNull CardView llItem, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehiclePlate,
      @NonNull AppCompatTextView tvVehicleTaxDate) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.llItem = llItem;
    this.tvInfo = tvInfo;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
    this.tvVehicleTaxDate = tvVehicleTaxDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: a null parent, and attach false, so the parent is not used for adding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here yields suitable layout params without attaching. The addView below
    // then attaches the view if asked.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it holds the id of the first missing
    // view; views after it are not checked.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // The card is the root cast, not a found child. Because the image lookup runs first, a
      // wrong-typed root with no iv_vehicle reports a missing view rather than a
      // ClassCastException.
      CardView llItem = (CardView) rootView;

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_plate;
      AppCompatTextView tvVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePlate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_tax_date;
      AppCompatTextView tvVehicleTaxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTaxDate == null) {
        break missingId;
      }

      return new ItemVehicleBinding((CardView) rootView, ivVehicle, llItem, tvInfo, tvVehicleName,
          tvVehiclePlate, tvVehicleTaxDate);
    }
    // The name reads package:type/entry, e.g. com.taldera.vehicleinventoryapp:id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_vehicle_plate absent, the three earlier lookups pass, and the break leaves
    // id at tv_vehicle_plate for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
