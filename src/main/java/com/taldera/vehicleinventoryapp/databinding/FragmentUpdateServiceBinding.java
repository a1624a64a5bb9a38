/*
 * Binds the fragment_update_service layout, whose form mixes two kinds of included sub-layouts:
 * three wrapped as EditTextLayoutBinding and two as EditTextDateLayoutBinding. Both inflate
 * overloads build the view tree and forward its root to bind. bind resolves each required view in
 * a fixed order from btn_back to tv_update, wraps the included ones in their nested bindings, and
 * only then calls the private constructor. Once built, all fields are final and non-null, and
 * getRoot returns the root that was bound.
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

public final class FragmentUpdateServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final EditTextLayoutBinding serviceCost;

  @NonNull
  public final EditTextLayoutBinding serviceDamage;

  /**
   * The two date fields use EditTextDateLayoutBinding, not EditTextLayoutBinding, so their include
   * ids must point at layouts that this type can bind.
   */
  @NonNull
  public final EditTextDateLayoutBinding serviceDate;

  @NonNull
  public final EditTextDateLayoutBinding servicePlanningDate;

  @NonNull
  public final EditTextLayoutBinding serviceRepair;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Private, so each instance is built by bind after every lookup and nested bind has succeeded.
   */
  private FragmentUpdateServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat llUpdate,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ProgressBar pbUpdate,
      @NonNull EditTextLayoutBinding serviceCost, @NonNull EditTextLayoutBinding serviceDamage,
      @NonNull EditTextDateLayoutBinding serviceDate,
      @NonNull EditTextDateLayoutBinding servicePlanningDate,
      @NonNull EditTextLayoutBinding serviceRepair, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llUpdate = llUpdate;
    this.nestedScrollView2 = nestedScrollView2;
    this.pbUpdate = pbUpdate;
    this.serviceCost = serviceCost;
    this.serviceDamage = serviceDamage;
    this.serviceDate = serviceDate;
    this.servicePlanningDate = servicePlanningDate;
    this.serviceRepair = serviceRepair;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. addView below
    // attaches by hand when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run inside one labeled block, with id set before each check, so a break leaves with
    // the first missing view's id and skips the rest. Example: tv_update is checked last, after
    // all five includes, so if both tv_update and service_cost were missing, the error would name
    // service_cost.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayoutCompat llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.service_cost;
      View serviceCost = ViewBindings.findChildViewById(rootView, id);
      if (serviceCost == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_serviceCost = EditTextLayoutBinding.bind(serviceCost);

      id = R.id.service_damage;
      View serviceDamage = ViewBindings.findChildViewById(rootView, id);
      if (serviceDamage == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_serviceDamage = EditTextLayoutBinding.bind(serviceDamage);

      id = R.id.service_date;
      View serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }
      // The view is checked for null before it goes to the nested bind, so an absent include is
      // reported here under its own id.
      EditTextDateLayoutBinding binding_serviceDate = EditTextDateLayoutBinding.bind(serviceDate);

      id = R.id.service_planning_date;
      View servicePlanningDate = ViewBindings.findChildViewById(rootView, id);
      if (servicePlanningDate == null) {
        break missingId;
      }
      EditTextDateLayoutBinding binding_servicePlanningDate = EditTextDateLayoutBinding.bind(servicePlanningDate);

      id = R.id.service_repair;
      View serviceRepair = ViewBindings.findChildViewById(rootView, id);
      if (serviceRepair == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_serviceRepair = EditTextLayoutBinding.bind(serviceRepair);

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentUpdateServiceBinding((ConstraintLayout) rootView, btnBack, llUpdate,
          nestedScrollView2, pbUpdate, binding_serviceCost, binding_serviceDamage,
          binding_serviceDate, binding_servicePlanningDate, binding_serviceRepair, tvUpdate);
    }
    // getResourceName gives the full resource name of the missing id, which the exception below
    // reports. No partly built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
