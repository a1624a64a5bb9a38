/*
 * Holds typed references to the views of the fragment_create_service layout. Besides the back
 * button, scroll container and save views, it has six included sections. inflate creates the
 * layout and passes its root to bind. bind looks up eleven required children in a fixed order: it
 * wraps the cost, damage and repair sections in EditTextLayoutBinding, the two date sections in
 * EditTextDateLayoutBinding and the plate section in TypeVehicleLayoutBinding, and it builds the
 * instance only when all are found. The first missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

public final class FragmentCreateServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbSave;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final EditTextLayoutBinding vehicleCost;

  @NonNull
  public final EditTextLayoutBinding vehicleDamage;

  /**
   * vehiclePlanningServiceDate and vehicleServiceDate share the EditTextDateLayoutBinding type but
   * come from separate ids, so each holds the views of its own section.
   */
  @NonNull
  public final EditTextDateLayoutBinding vehiclePlanningServiceDate;

  @NonNull
  public final TypeVehicleLayoutBinding vehiclePlate;

  @NonNull
  public final EditTextLayoutBinding vehicleRepair;

  @NonNull
  public final EditTextDateLayoutBinding vehicleServiceDate;

  /**
   * The argument order must match the call at the end of bind; several parameters share a type, so
   * swapping two of them would still compile but wire the wrong section to a field.
   */
  private FragmentCreateServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat llSave,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbSave,
      @NonNull AppCompatTextView tvSave, @NonNull EditTextLayoutBinding vehicleCost,
      @NonNull EditTextLayoutBinding vehicleDamage,
      @NonNull EditTextDateLayoutBinding vehiclePlanningServiceDate,
      @NonNull TypeVehicleLayoutBinding vehiclePlate, @NonNull EditTextLayoutBinding vehicleRepair,
      @NonNull EditTextDateLayoutBinding vehicleServiceDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llSave = llSave;
    this.nestedScrollView = nestedScrollView;
    this.pbSave = pbSave;
    this.tvSave = tvSave;
    this.vehicleCost = vehicleCost;
    this.vehicleDamage = vehicleDamage;
    this.vehiclePlanningServiceDate = vehiclePlanningServiceDate;
    this.vehiclePlate = vehiclePlate;
    this.vehicleRepair = vehicleRepair;
    this.vehicleServiceDate = vehicleServiceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself; attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateServiceBinding bind(@NonNull View rootView) {
    // Written before each search so the error path after the block can report which id was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayoutCompat llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_save;
      ProgressBar pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vehicle_cost;
      View vehicleCost = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCost == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleCost = EditTextLayoutBinding.bind(vehicleCost);

      id = R.id.vehicle_damage;
      View vehicleDamage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamage == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleDamage = EditTextLayoutBinding.bind(vehicleDamage);

      // The lookups run in alphabetical order of id name, and that order decides which id is
      // reported when several views are missing.
      id = R.id.vehicle_planning_service_date;
      View vehiclePlanningServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlanningServiceDate == null) {
        break missingId;
      }
      EditTextDateLayoutBinding binding_vehiclePlanningServiceDate = EditTextDateLayoutBinding.bind(vehiclePlanningServiceDate);

      id = R.id.vehicle_plate;
      View vehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }
      TypeVehicleLayoutBinding binding_vehiclePlate = TypeVehicleLayoutBinding.bind(vehiclePlate);

      id = R.id.vehicle_repair;
      View vehicleRepair = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRepair == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleRepair = EditTextLayoutBinding.bind(vehicleRepair);

      id = R.id.vehicle_service_date;
      View vehicleServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleServiceDate == null) {
        break missingId;
      }
      EditTextDateLayoutBinding binding_vehicleServiceDate = EditTextDateLayoutBinding.bind(vehicleServiceDate);

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentCreateServiceBinding((ConstraintLayout) rootView, btnBack, llSave,
          nestedScrollView, pbSave, tvSave, binding_vehicleCost, binding_vehicleDamage,
          binding_vehiclePlanningServiceDate, binding_vehiclePlate, binding_vehicleRepair,
          binding_vehicleServiceDate);
    }
    // Example: if every view up to vehicle_damage is present but vehicle_planning_service_date is
    // missing, id holds R.id.vehicle_planning_service_date and the message names it. This holds
    // even if vehicle_repair is missing too, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
