/*
 * Binds the item_rekap_armada card layout: an image and three text views inside a CardView root,
 * with the root also exposed as llItem. inflate inflates the card and passes it to bind. bind
 * looks up the four child ids in order and throws naming the first that is absent; otherwise it
 * builds the instance.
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

public final class ItemRekapArmadaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * Same object as getRoot(); bind takes it from rootView instead of searching for it.
   */
  @NonNull
  public final CardView llItem;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  private ItemRekapArmadaBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivVehicle, @NonNull CardView llItem,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.llItem = llItem;
    this.tvKm = tvKm;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRekapArmadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRekapArmadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself, not parent, reaches bind. When attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_rekap_armada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRekapArmadaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // Taken from the root by cast between lookups; a root that is not a CardView throws
      // ClassCastException here, after iv_vehicle was already found.
      CardView llItem = (CardView) rootView;

      // If both tv_km and tv_vehicle_plate are absent, id is R.id.tv_km at the break, since
      // lookups stop at the first miss.
      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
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

      return new ItemRekapArmadaBinding((CardView) rootView, ivVehicle, llItem, tvKm,
          tvVehicleName, tvVehiclePlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
