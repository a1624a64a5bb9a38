/*
 * Holds typed references to the views of the fragment_create_schedule layout: a back button, the
 * ll_save, pb_save and tv_save views, a scroll container and three included sections. inflate
 * creates the layout and hands the root to bind. bind checks each required child in a fixed order,
 * binding the plate section with TypeVehicleLayoutBinding, the info section with
 * EditTextLayoutBinding and the service date section with EditTextDateLayoutBinding. Only then
 * does it build the instance. A missing child stops binding with a NullPointerException naming its
 * id.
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

public final class FragmentCreateScheduleBinding implements ViewBinding {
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
  public final TypeVehicleLayoutBinding vehiclePlate;

  @NonNull
  public final EditTextLayoutBinding vehicleScheduleInfo;

  /**
   * Uses EditTextDateLayoutBinding, a different nested type from the info section, so code
   * reaching views in the date section goes through that binding's fields rather than
   * EditTextLayoutBinding's.
   */
  @NonNull
  public final EditTextDateLayoutBinding vehicleScheduleServiceDate;

  /**
   * Private so that only bind, after all its null checks pass, can create an instance.
   */
  private FragmentCreateScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat llSave,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbSave,
      @NonNull AppCompatTextView tvSave, @NonNull TypeVehicleLayoutBinding vehiclePlate,
      @NonNull EditTextLayoutBinding vehicleScheduleInfo,
      @NonNull EditTextDateLayoutBinding vehicleScheduleServiceDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llSave = llSave;
    this.nestedScrollView = nestedScrollView;
    this.pbSave = pbSave;
    this.tvSave = tvSave;
    this.vehiclePlate = vehiclePlate;
    this.vehicleScheduleInfo = vehicleScheduleInfo;
    this.vehicleScheduleServiceDate = vehicleScheduleServiceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root; attaching happens by hand, and
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateScheduleBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the first view that was
    // not found.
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

      id = R.id.vehicle_plate;
      View vehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }
      // Each included section is bound right after its own null check, so anything thrown by the
      // nested bind comes before any later id is looked up.
      TypeVehicleLayoutBinding binding_vehiclePlate = TypeVehicleLayoutBinding.bind(vehiclePlate);

      id = R.id.vehicle_schedule_info;
      View vehicleScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleScheduleInfo == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleScheduleInfo = EditTextLayoutBinding.bind(vehicleScheduleInfo);

      id = R.id.vehicle_schedule_service_date;
      View vehicleScheduleServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleScheduleServiceDate == null) {
        break missingId;
      }
      EditTextDateLayoutBinding binding_vehicleScheduleServiceDate = EditTextDateLayoutBinding.bind(vehicleScheduleServiceDate);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCreateScheduleBinding((ConstraintLayout) rootView, btnBack, llSave,
          nestedScrollView, pbSave, tvSave, binding_vehiclePlate, binding_vehicleScheduleInfo,
          binding_vehicleScheduleServiceDate);
    }
    // Example: if vehicle_plate is present but vehicle_schedule_info is missing, id stays at
    // R.id.vehicle_schedule_info, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
