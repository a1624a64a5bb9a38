/*
 * Holds typed references to the views of the layout_item_report_armada_shimmer layout: a card root
 * with one image and four text views. Both inflate overloads end in bind, which finds each child
 * by id in a fixed order and takes llItemReport from the root itself. The private constructor then
 * stores them. If a child is absent, bind throws and names it, so callers never see a half-filled
 * binding.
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

public final class LayoutItemReportArmadaShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivReport;

  /**
   * Points at the root card itself, so it is identical to getRoot().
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

  /**
   * The constructor is private. bind builds every instance, and only after each view has been
   * found.
   */
  private LayoutItemReportArmadaShimmerBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivReport, @NonNull CardView llItemReport,
      @NonNull AppCompatTextView tvDriverReportDate, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate,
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
  public static LayoutItemReportArmadaShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReportArmadaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by the check below
    // instead, which calls addView on parent and so needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_item_report_armada_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReportArmadaShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits at the first lookup that returns null, with id naming that view. For
    // example, if iv_report and tv_driver_report_date resolve but tv_vehicle_name does not, the
    // message names tv_vehicle_name, and the later views are never looked up.
    missingId: {
      id = R.id.iv_report;
      ShapeableImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and the cast fails with ClassCastException
      // unless the root is a CardView.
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

      return new LayoutItemReportArmadaShimmerBinding((CardView) rootView, ivReport, llItemReport,
          tvDriverReportDate, tvVehicleName, tvVehiclePlate, tvVehicleReportDate);
    }
    // The id left over from the failed lookup is resolved to its resource name and thrown in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
