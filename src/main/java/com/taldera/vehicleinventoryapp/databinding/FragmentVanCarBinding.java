/*
 * Binds the fragment_van_car layout's three child views, an animation view, a RecyclerView and a
 * shimmer container, to fields of an object whose root is the layout's top ConstraintLayout. The
 * inflate overloads inflate the layout and call bind. bind finds the three views in order and
 * throws naming the first one missing; otherwise it constructs the instance.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;

public final class FragmentVanCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final ShimmerFrameLayout sflVehicle;

  private FragmentVanCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView rvVehicle,
      @NonNull ShimmerFrameLayout sflVehicle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.rvVehicle = rvVehicle;
    this.sflVehicle = sflVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not parent, is returned and bound.
    // Attaching happens separately below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_van_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as lottieAnimationView, rv_vehicle, sfl_vehicle. If both the list and the
    // shimmer are absent, id ends as R.id.rv_vehicle because the search stops there.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rv_vehicle;
      RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicle == null) {
        break missingId;
      }

      id = R.id.sfl_vehicle;
      ShimmerFrameLayout sflVehicle = ViewBindings.findChildViewById(rootView, id);
      if (sflVehicle == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout as the top view.
      return new FragmentVanCarBinding((ConstraintLayout) rootView, lottieAnimationView, rvVehicle,
          sflVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
