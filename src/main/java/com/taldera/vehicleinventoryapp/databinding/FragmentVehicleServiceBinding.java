/*
 * Wraps the fragment_vehicle_service layout in an object that exposes seven of its child views,
 * among them a RecyclerView, a shimmer container and an animation view, plus the ConstraintLayout
 * root. Both inflate overloads inflate the layout with attachToRoot false, add the result to the
 * given parent if asked, and hand it to bind. bind looks up each id under the root in a fixed
 * order and throws at the first absent one. Otherwise it calls the private constructor, which only
 * stores the references.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;

public final class FragmentVehicleServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnInputData;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvVehicleService;

  @NonNull
  public final ShimmerFrameLayout sflVehicleService;

  /**
   * Private, so every instance comes from bind, where all seven references have already been
   * checked for null.
   */
  private FragmentVehicleServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton btnInputData,
      @NonNull View line, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView rvVehicleService,
      @NonNull ShimmerFrameLayout sflVehicleService) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnInputData = btnInputData;
    this.line = line;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.lottieAnimationView = lottieAnimationView;
    this.rvVehicleService = rvVehicleService;
    this.sflVehicleService = sflVehicleService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind; the fields all point to views inside it.
    return rootView;
  }

  @NonNull
  public static FragmentVehicleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_service, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in this order. If, say, line and lottieAnimationView are both missing, the
    // third lookup breaks out and id stays R.id.line.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_input_data;
      AppCompatButton btnInputData = ViewBindings.findChildViewById(rootView, id);
      if (btnInputData == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_service;
      // findChildViewById returns the found view typed to the declared class. A view with this id
      // but of another class therefore fails with ClassCastException rather than with the
      // missing-view error below.
      RecyclerView rvVehicleService = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleService == null) {
        break missingId;
      }

      id = R.id.sfl_vehicle_service;
      ShimmerFrameLayout sflVehicleService = ViewBindings.findChildViewById(rootView, id);
      if (sflVehicleService == null) {
        break missingId;
      }

      // The root cast means bind accepts only a ConstraintLayout as the top view.
      return new FragmentVehicleServiceBinding((ConstraintLayout) rootView, appCompatTextView,
          btnInputData, line, linearLayoutCompat2, lottieAnimationView, rvVehicleService,
          sflVehicleService);
    }
    // For example, a missing rv_vehicle_service yields "Missing required view with ID:
    // com.taldera.vehicleinventoryapp:id/rv_vehicle_service".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
