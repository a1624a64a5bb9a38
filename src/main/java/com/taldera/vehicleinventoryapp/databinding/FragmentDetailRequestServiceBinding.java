/*
 * Binds the views of the fragment_detail_request_service layout to typed fields so callers can
 * reach them without their own lookups. Both inflate overloads inflate that layout and pass the
 * root to bind, which looks up eleven child ids in a fixed order and only then calls the private
 * constructor. bind can also wrap a view that was already inflated elsewhere. Because instances
 * come only from bind, every public field is non-null once an instance exists, and getRoot hands
 * back the same root view that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDetailRequestServiceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ShapeableImageView ivVehicle;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llNoted;

  @NonNull
  public final ProgressBar pbDetail;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDamage;

  @NonNull
  public final AppCompatTextView tvNoted;

  @NonNull
  public final AppCompatTextView tvRepair;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the
   * constructor itself does no checks.
   */
  private FragmentDetailRequestServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ShapeableImageView ivVehicle,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat llNoted,
      @NonNull ProgressBar pbDetail, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvDamage, @NonNull AppCompatTextView tvNoted,
      @NonNull AppCompatTextView tvRepair, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivVehicle = ivVehicle;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llNoted = llNoted;
    this.pbDetail = pbDetail;
    this.tvCost = tvCost;
    this.tvDamage = tvDamage;
    this.tvNoted = tvNoted;
    this.tvRepair = tvRepair;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent; the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // result is the layout's own root rather than the parent. Attaching is done by hand on the
    // next line, which means attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_detail_request_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing view throws after the parent
    // already holds the new root.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRequestServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first miss, so only that id is reported: if both
    // tv_cost and tv_repair are absent, the message names tv_cost.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_noted;
      LinearLayoutCompat llNoted = ViewBindings.findChildViewById(rootView, id);
      if (llNoted == null) {
        break missingId;
      }

      id = R.id.pb_detail;
      ProgressBar pbDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDetail == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_damage;
      AppCompatTextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tv_noted;
      AppCompatTextView tvNoted = ViewBindings.findChildViewById(rootView, id);
      if (tvNoted == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      AppCompatTextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all eleven children have been found.
      return new FragmentDetailRequestServiceBinding((ConstraintLayout) rootView, btnBack,
          ivVehicle, linearLayoutCompat, llNoted, pbDetail, tvCost, tvDamage, tvNoted, tvRepair,
          tvVehicleName, tvVehiclePlate);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
