/*
 * Holds typed references to the views of the fragment_create_request_service layout, so calling
 * code can reach them without doing its own id lookups. There are two ways in: either inflate
 * creates the layout and hands its root to bind, or a caller passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order. It wraps three of
 * them in EditTextLayoutBinding and one in TypeVehicleLayoutBinding, and only then calls the
 * private constructor. An instance therefore exists only when every required view was found, and
 * its final fields stay tied to that one root.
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

public final class FragmentCreateRequestServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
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

  /**
   * Stored as an EditTextLayoutBinding rather than a plain view, so callers reach the views inside
   * that included section through this nested binding; vehicleDamage and vehicleRepair work the
   * same way.
   */
  @NonNull
  public final EditTextLayoutBinding vehicleCost;

  @NonNull
  public final EditTextLayoutBinding vehicleDamage;

  @NonNull
  public final TypeVehicleLayoutBinding vehiclePlate;

  @NonNull
  public final EditTextLayoutBinding vehicleRepair;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed the null checks there.
   */
  private FragmentCreateRequestServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat llSave,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbSave,
      @NonNull AppCompatTextView tvSave, @NonNull EditTextLayoutBinding vehicleCost,
      @NonNull EditTextLayoutBinding vehicleDamage, @NonNull TypeVehicleLayoutBinding vehiclePlate,
      @NonNull EditTextLayoutBinding vehicleRepair) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llSave = llSave;
    this.nestedScrollView = nestedScrollView;
    this.pbSave = pbSave;
    this.tvSave = tvSave;
    this.vehicleCost = vehicleCost;
    this.vehicleDamage = vehicleDamage;
    this.vehiclePlate = vehiclePlate;
    this.vehicleRepair = vehicleRepair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCreateRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root itself rather
    // than the parent, while passing parent still lets it build layout params for that container.
    // Attaching is done by hand below, and a true attachToParent needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_create_request_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestServiceBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when a lookup fails and breaks out of
    // the block, id still names the first missing view.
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
      // Reached only after vehicle_cost was found, so EditTextLayoutBinding.bind is always handed
      // a non-null view.
      EditTextLayoutBinding binding_vehicleCost = EditTextLayoutBinding.bind(vehicleCost);

      id = R.id.vehicle_damage;
      View vehicleDamage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamage == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleDamage = EditTextLayoutBinding.bind(vehicleDamage);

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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreateRequestServiceBinding((ConstraintLayout) rootView, btnBack, llSave,
          nestedScrollView, pbSave, tvSave, binding_vehicleCost, binding_vehicleDamage,
          binding_vehiclePlate, binding_vehicleRepair);
    }
    // Example: if btn_back and ll_save exist but nestedScrollView is missing, the break leaves id
    // at R.id.nestedScrollView, and getResourceName turns it into a package:id/nestedScrollView
    // style name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
