/*
 * Gives a fragment typed, non-null references to the views of the fragment_schedule layout.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order, and either returns a binding holding all of them or throws, naming the
 * first one it could not find. ScheduleFragment creates one in onCreateView and drops it in
 * onDestroyView, and the binding keeps no other state.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldera.vehicleinventoryapp.R;

/**
 * Holds typed references to the views of the fragment_schedule layout: the schedule list, its
 * progress bar and empty animation, and the back and add buttons.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnCreateData;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * no field is ever null.
   */
  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnCreateData,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvSchedule) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreateData = btnCreateData;
    this.lottieAnimationView = lottieAnimationView;
    this.progressbar = progressbar;
    this.rvSchedule = rvSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, which onCreateView hands back to the fragment.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      // Added after inflation, so the layout params that inflate built from parent stay on root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view, in the order below.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only the root's descendants, so an id carried by the root
      // itself is not found.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create_data;
      AppCompatButton btnCreateData = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateData == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, btnBack, btnCreateData,
          lottieAnimationView, progressbar, rvSchedule);
    }
    // getResourceName gives the qualified name, for example
    // com.taldera.vehicleinventoryapp:id/rv_schedule when the list is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so inflate, and the onCreateView that calls it, fails with this
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
