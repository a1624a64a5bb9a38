/*
 * Binds the fragment_update_report layout: five plain widgets and four included sub-layouts, each
 * wrapped in its own EditTextLayoutBinding so that the views inside it are reached through that
 * nested object. Both inflate overloads create the tree and pass the root to bind. bind resolves
 * the views in a fixed order and only then calls the private constructor. Once built, every field
 * stays final and non-null, and getRoot returns the same root that was bound.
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

public final class FragmentUpdateReportBinding implements ViewBinding {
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
  public final AppCompatTextView tvUpdate;

  /**
   * Each of the four EditTextLayoutBinding fields wraps a separate included view; they share a
   * type but not views.
   */
  @NonNull
  public final EditTextLayoutBinding vehicleComplain;

  @NonNull
  public final EditTextLayoutBinding vehicleCondition;

  @NonNull
  public final EditTextLayoutBinding vehicleKmAkhir;

  @NonNull
  public final EditTextLayoutBinding vehicleKmService;

  /**
   * Private, so instances come only from bind, after every view and nested binding has been
   * resolved.
   */
  private FragmentUpdateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat llUpdate,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ProgressBar pbUpdate,
      @NonNull AppCompatTextView tvUpdate, @NonNull EditTextLayoutBinding vehicleComplain,
      @NonNull EditTextLayoutBinding vehicleCondition,
      @NonNull EditTextLayoutBinding vehicleKmAkhir,
      @NonNull EditTextLayoutBinding vehicleKmService) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llUpdate = llUpdate;
    this.nestedScrollView2 = nestedScrollView2;
    this.pbUpdate = pbUpdate;
    this.tvUpdate = tvUpdate;
    this.vehicleComplain = vehicleComplain;
    this.vehicleCondition = vehicleCondition;
    this.vehicleKmAkhir = vehicleKmAkhir;
    this.vehicleKmService = vehicleKmService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Attaching is left to addView below, so
    // bind always receives the freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_update_report, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // One labeled block holds all lookups, and id is updated before each one, so a break carries
    // out the id of the first missing view. Example: if vehicle_condition is missing, btn_back
    // through vehicle_complain are already found, id is R.id.vehicle_condition when the break
    // runs, and the thrown message names it.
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

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vehicle_complain;
      // An included layout is first found as a plain View. Only after the null check is it handed
      // to EditTextLayoutBinding.bind, so a missing include is reported here under its include id.
      View vehicleComplain = ViewBindings.findChildViewById(rootView, id);
      if (vehicleComplain == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleComplain = EditTextLayoutBinding.bind(vehicleComplain);

      id = R.id.vehicle_condition;
      View vehicleCondition = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCondition == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleCondition = EditTextLayoutBinding.bind(vehicleCondition);

      id = R.id.vehicle_km_akhir;
      View vehicleKmAkhir = ViewBindings.findChildViewById(rootView, id);
      if (vehicleKmAkhir == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleKmAkhir = EditTextLayoutBinding.bind(vehicleKmAkhir);

      id = R.id.vehicle_km_service;
      View vehicleKmService = ViewBindings.findChildViewById(rootView, id);
      if (vehicleKmService == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleKmService = EditTextLayoutBinding.bind(vehicleKmService);

      // Runs only when all nine lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentUpdateReportBinding((ConstraintLayout) rootView, btnBack, llUpdate,
          nestedScrollView2, pbUpdate, tvUpdate, binding_vehicleComplain, binding_vehicleCondition,
          binding_vehicleKmAkhir, binding_vehicleKmService);
    }
    // The numeric id is turned into its resource name so the error shows which view is absent; the
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
