/*
 * Builds typed access to a fragment_not_accepted_request_service tree. inflate creates the tree,
 * and bind resolves lottieAnimationView, rv_request_service and sfl_request_service under the
 * root. The private constructor keeps them in final fields. A missing view stops bind with an
 * exception rather than yield a binding with a null field. Field names and ids match
 * FragmentAcceptedRequestServiceBinding and FragmentRequestServiceBinding, yet each class inflates
 * only its own layout.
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
 * Holds typed references to the three views of the fragment_not_accepted_request_service layout:
 * the request list, its loading shimmer and its empty animation.
 */
public final class FragmentNotAcceptedRequestServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvRequestService;

  @NonNull
  public final ShimmerFrameLayout sflRequestService;

  /**
   * Called only from bind, so every instance holds three views that were found.
   */
  private FragmentNotAcceptedRequestServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView rvRequestService,
      @NonNull ShimmerFrameLayout sflRequestService) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.rvRequestService = rvRequestService;
    this.sflRequestService = sflRequestService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAcceptedRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent the root gets no layout params
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAcceptedRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a parent.
    View root = inflater.inflate(R.layout.fragment_not_accepted_request_service, parent, false);
    if (attachToParent) {
      // Done before bind, so if bind throws, root is left attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAcceptedRequestServiceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view, in the order below.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rv_request_service;
      RecyclerView rvRequestService = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestService == null) {
        break missingId;
      }

      // Checked last; a layout missing only this view has already been fully inflated when the
      // exception is thrown.
      id = R.id.sfl_request_service;
      ShimmerFrameLayout sflRequestService = ViewBindings.findChildViewById(rootView, id);
      if (sflRequestService == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentNotAcceptedRequestServiceBinding((ConstraintLayout) rootView,
          lottieAnimationView, rvRequestService, sflRequestService);
    }
    // The message carries the full resource name, e.g. the app package followed by
    // ":id/rv_request_service".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
