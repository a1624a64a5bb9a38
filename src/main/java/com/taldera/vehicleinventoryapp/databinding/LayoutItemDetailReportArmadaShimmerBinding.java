/*
 * Holds typed references to the four text views of the layout_item_detail_report_armada_shimmer
 * layout, whose root is a LinearLayoutCompat. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes the root to bind. bind checks each text
 * view in a fixed order, builds the instance only when all four exist, and otherwise throws,
 * naming the first one missing.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

public final class LayoutItemDetailReportArmadaShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvComplain;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvKmAkhir;

  @NonNull
  public final AppCompatTextView tvVehicleNamePlate;

  private LayoutItemDetailReportArmadaShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvComplain, @NonNull AppCompatTextView tvCondition,
      @NonNull AppCompatTextView tvKmAkhir, @NonNull AppCompatTextView tvVehicleNamePlate) {
    // The root and the four text views stay fixed for the life of the binding. Callers reach the
    // container through getRoot().
    this.rootView = rootView;
    this.tvComplain = tvComplain;
    this.tvCondition = tvCondition;
    this.tvKmAkhir = tvKmAkhir;
    this.tvVehicleNamePlate = tvVehicleNamePlate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailReportArmadaShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailReportArmadaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added below only on request, so a
    // caller that attaches it itself must pass false to avoid adding it twice.
    View root = inflater.inflate(R.layout.layout_item_detail_report_armada_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailReportArmadaShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is reassigned before each lookup, so on a break it points at the missing view. For
    // example, if tv_complain and tv_condition resolve but tv_km_akhir does not, the message names
    // tv_km_akhir.
    missingId: {
      id = R.id.tv_complain;
      AppCompatTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_km_akhir;
      AppCompatTextView tvKmAkhir = ViewBindings.findChildViewById(rootView, id);
      if (tvKmAkhir == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name_plate;
      AppCompatTextView tvVehicleNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNamePlate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new LayoutItemDetailReportArmadaShimmerBinding((LinearLayoutCompat) rootView,
          tvComplain, tvCondition, tvKmAkhir, tvVehicleNamePlate);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
