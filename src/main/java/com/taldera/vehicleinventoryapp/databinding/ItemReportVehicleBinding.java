/*
 * Gives typed access to the views of the item_report_vehicle layout: a CardView root holding one
 * ShapeableImageView and four text views. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each child by id and creates an immutable instance only after every lookup
 * succeeds. A caller then sets content through the public fields and places getRoot on screen; a
 * missing child makes bind throw instead, so no instance carries a null view.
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

public final class ItemReportVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivReport;

  /**
   * This is not a separate child. bind assigns it the root card itself, so it and getRoot return
   * one object.
   */
  @NonNull
  public final CardView llItemReport;

  @NonNull
  public final AppCompatTextView tvDriverReportDate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  @NonNull
  public final AppCompatTextView tvVehicleReportDate;

  private ItemReportVehicleBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivReport,
      @NonNull CardView llItemReport, @NonNull AppCompatTextView tvDriverReportDate,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehiclePlate,
      @NonNull AppCompatTextView tvVehicleReportDate) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.llItemReport = llItemReport;
    this.tvDriverReportDate = tvDriverReportDate;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
    this.tvVehicleReportDate = tvVehicleReportDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached, and parent is never touched because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it supply layout params. Adding the view is
    // left to the explicit step below, and only when asked.
    View root = inflater.inflate(R.layout.item_report_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view found
    // missing in this order; later views are not checked.
    missingId: {
      id = R.id.iv_report;
      ShapeableImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The root is cast, not looked up. A non-card root whose image lookup passed fails here with
      // a ClassCastException.
      CardView llItemReport = (CardView) rootView;

      id = R.id.tv_driver_report_date;
      AppCompatTextView tvDriverReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReportDate == null) {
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

      id = R.id.tv_vehicle_report_date;
      AppCompatTextView tvVehicleReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleReportDate == null) {
        break missingId;
      }

      return new ItemReportVehicleBinding((CardView) rootView, ivReport, llItemReport,
          tvDriverReportDate, tvVehicleName, tvVehiclePlate, tvVehicleReportDate);
    }
    // The name reads package:type/entry, e.g. com.taldera.vehicleinventoryapp:id/tv_vehicle_plate.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_vehicle_name is absent, the lookups pass iv_report and
    // tv_driver_report_date, then break with id still set to tv_vehicle_name, so the message ends
    // with that entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
