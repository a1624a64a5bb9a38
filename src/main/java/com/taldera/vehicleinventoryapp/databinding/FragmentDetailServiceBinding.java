/*
 * Binds the views of the fragment_detail_service layout to typed fields. Callers either inflate
 * the layout through one of the inflate overloads, which hand the new root to bind, or call bind
 * on a root they already hold. bind looks up each required child by id in a fixed order. On the
 * first lookup that returns null it stops and throws a NullPointerException naming that id;
 * otherwise it passes every found view to the private constructor.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentDetailServiceBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final ShapeableImageView ivVehicle;

  @NonNull
  public final AppCompatImageView lineBottomRekapArmada;

  @NonNull
  public final ProgressBar pbDetail;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDamage;

  @NonNull
  public final AppCompatTextView tvPlanningDate;

  @NonNull
  public final AppCompatTextView tvRepair;

  @NonNull
  public final AppCompatTextView tvServiceDate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  private FragmentDetailServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnEdit,
      @NonNull ShapeableImageView ivVehicle, @NonNull AppCompatImageView lineBottomRekapArmada,
      @NonNull ProgressBar pbDetail, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvDamage,
      @NonNull AppCompatTextView tvPlanningDate, @NonNull AppCompatTextView tvRepair,
      @NonNull AppCompatTextView tvServiceDate, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.ivVehicle = ivVehicle;
    this.lineBottomRekapArmada = lineBottomRekapArmada;
    this.pbDetail = pbDetail;
    this.textview = textview;
    this.tvCost = tvCost;
    this.tvDamage = tvDamage;
    this.tvPlanningDate = tvPlanningDate;
    this.tvRepair = tvRepair;
    this.tvServiceDate = tvServiceDate;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to resolve the root's XML layout_ attributes
   * against, so those attributes are ignored; use the three-argument overload when the container
   * is known.
   */
  @NonNull
  public static FragmentDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so bind runs on the layout's own root;
    // parent is still given so the root gets layout params for that container.
    View root = inflater.inflate(R.layout.fragment_detail_service, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailServiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup leaves the block it still holds the
    // id of the view that was not found.
    int id;
    // ViewBindings.findChildViewById searches only the root's descendants, child by child; each
    // null result breaks out of this labeled block to the error path below and skips the remaining
    // lookups.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.line_bottom_rekap_armada;
      AppCompatImageView lineBottomRekapArmada = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomRekapArmada == null) {
        break missingId;
      }

      id = R.id.pb_detail;
      ProgressBar pbDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDetail == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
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

      id = R.id.tv_planning_date;
      AppCompatTextView tvPlanningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanningDate == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      AppCompatTextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      AppCompatTextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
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

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new FragmentDetailServiceBinding((ConstraintLayout) rootView, btnClose, btnEdit,
          ivVehicle, lineBottomRekapArmada, pbDetail, textview, tvCost, tvDamage, tvPlanningDate,
          tvRepair, tvServiceDate, tvVehicleName, tvVehiclePlate);
    }
    // Example: if tv_repair is absent, id equals R.id.tv_repair here, and getResourceName turns it
    // into the full name in package:id/tv_repair form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
