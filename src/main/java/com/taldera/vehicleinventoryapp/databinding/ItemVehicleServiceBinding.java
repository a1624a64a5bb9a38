/*
 * Gives typed access to the views of the item_vehicle_service layout: a CardView root with a
 * ShapeableImageView and four text views covering name and plate, a planned date, a cost and a
 * service date. inflate builds the tree and hands it to bind. bind looks up each child by id and
 * returns an immutable instance only after all are found; the first missing id ends it with an
 * exception. getRoot returns the card for the caller to display after setting the text fields.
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

public final class ItemVehicleServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivReport;

  /**
   * This holds the root card itself, the same object getRoot returns, rather than a child view.
   */
  @NonNull
  public final CardView llItemService;

  @NonNull
  public final AppCompatTextView tvVehicleNamePlate;

  @NonNull
  public final AppCompatTextView tvVehiclePlanningServiceDate;

  @NonNull
  public final AppCompatTextView tvVehicleServiceCost;

  @NonNull
  public final AppCompatTextView tvVehicleServiceDate;

  private ItemVehicleServiceBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivReport,
      @NonNull CardView llItemService, @NonNull AppCompatTextView tvVehicleNamePlate,
      @NonNull AppCompatTextView tvVehiclePlanningServiceDate,
      @NonNull AppCompatTextView tvVehicleServiceCost,
      @NonNull AppCompatTextView tvVehicleServiceDate) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.llItemService = llItemService;
    this.tvVehicleNamePlate = tvVehicleNamePlate;
    this.tvVehiclePlanningServiceDate = tvVehiclePlanningServiceDate;
    this.tvVehicleServiceCost = tvVehicleServiceCost;
    this.tvVehicleServiceDate = tvVehicleServiceDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree. With attach false, the null parent is not dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can produce layout params, while attach stays false. Attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.item_vehicle_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to the view's id, so after a break it names the first missing
    // view in this order; no later lookups run.
    missingId: {
      id = R.id.iv_report;
      ShapeableImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The cast needs a CardView root. It runs after iv_report is found, so a missing image is
      // reported first.
      CardView llItemService = (CardView) rootView;

      id = R.id.tv_vehicle_name_plate;
      AppCompatTextView tvVehicleNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNamePlate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_planning_service_date;
      AppCompatTextView tvVehiclePlanningServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePlanningServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_service_cost;
      AppCompatTextView tvVehicleServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_service_date;
      AppCompatTextView tvVehicleServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleServiceDate == null) {
        break missingId;
      }

      return new ItemVehicleServiceBinding((CardView) rootView, ivReport, llItemService,
          tvVehicleNamePlate, tvVehiclePlanningServiceDate, tvVehicleServiceCost,
          tvVehicleServiceDate);
    }
    // The name reads package:type/entry, e.g.
    // com.taldera.vehicleinventoryapp:id/tv_vehicle_service_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_vehicle_service_cost is absent, iv_report, tv_vehicle_name_plate and
    // tv_vehicle_planning_service_date pass, and id stays at tv_vehicle_service_cost.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
