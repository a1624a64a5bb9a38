/*
 * Gives typed access to the views of the item_vehicle_form layout: a CardView root with a
 * ShapeableImageView and three text views, one for an estimated cost. inflate builds the tree and
 * passes it to bind. bind resolves every child by id before constructing the immutable instance,
 * or throws with the first missing id's resource name. getRoot returns the card for the caller to
 * show.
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

public final class ItemVehicleFormBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * This is the same object as the root card, which bind reuses rather than looks up.
   */
  @NonNull
  public final CardView llItemForm;

  @NonNull
  public final AppCompatTextView tvEstimatedCost;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  private ItemVehicleFormBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivVehicle,
      @NonNull CardView llItemForm, @NonNull AppCompatTextView tvEstimatedCost,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.llItemForm = llItemForm;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached: there is no parent, and false keeps the parent from being
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. Attaching to it is the separate, optional
    // step that follows.
    View root = inflater.inflate(R.layout.item_vehicle_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search, so the break leaves id on the first view missing in
    // this order.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast. It runs only after iv_vehicle is found.
      CardView llItemForm = (CardView) rootView;

      id = R.id.tv_estimated_cost;
      AppCompatTextView tvEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedCost == null) {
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

      return new ItemVehicleFormBinding((CardView) rootView, ivVehicle, llItemForm, tvEstimatedCost,
          tvVehicleName, tvVehiclePlate);
    }
    // The name reads package:type/entry, e.g. com.taldera.vehicleinventoryapp:id/tv_estimated_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_estimated_cost is absent, iv_vehicle passes, the break keeps id at
    // tv_estimated_cost, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
