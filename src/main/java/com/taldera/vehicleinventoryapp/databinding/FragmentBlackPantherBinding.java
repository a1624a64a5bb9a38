/*
 * Wraps fragment_black_panther, a list layout with rv_vehicle, sfl_vehicle and
 * lottieAnimationView, in a binding that bind creates once each view is found beneath the root.
 * Both inflate overloads funnel into bind, so inflating a new tree and binding an existing view go
 * through the same checks. FragmentPassengerCarBinding looks up exactly these ids with these
 * types, so the two bindings expose matching field names.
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

/**
 * Holds typed references to the three views of the fragment_black_panther layout. All are non-null
 * after bind.
 */
public final class FragmentBlackPantherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final ShimmerFrameLayout sflVehicle;

  /**
   * Only bind calls this, after all three lookups return non-null views.
   */
  private FragmentBlackPantherBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBlackPantherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackPantherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a parent.
    View root = inflater.inflate(R.layout.fragment_black_panther, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failing bind still leaves root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackPantherBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view, in the order below.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Reached only if lottieAnimationView was found; e.g. with both rv_vehicle and sfl_vehicle
      // absent, the message names rv_vehicle.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentBlackPantherBinding((ConstraintLayout) rootView, lottieAnimationView,
          rvVehicle, sflVehicle);
    }
    // getResourceName gives the full package, type and name form, e.g. the app package followed by
    // ":id/sfl_vehicle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
