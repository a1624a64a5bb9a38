package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldera.vehicleinventoryapp.R;

/**
 * A view binding class for the layout file R.layout.layout_item_vehicle_service_shimmer.
 * This class holds references to views.
 */
public final class LayoutItemVehicleServiceShimmerBinding implements ViewBinding {
  /**
   * The layout's root is itself the CardView exposed as llItemService, so both fields always hold
   * the same view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView llItemService;

  private LayoutItemVehicleServiceShimmerBinding(@NonNull CardView rootView,
      @NonNull CardView llItemService) {
    this.rootView = rootView;
    this.llItemService = llItemService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVehicleServiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view from {@code inflater} and attaches {@link #getRoot()} to {@code root} if {@code attachToRoot} is {@code true}.
   *
   * @param inflater The inflater used to inflate the new view hierarchy
   * @param root The parent to which the new view hierarchy is optionally attached
   * @param attachToRoot Whether the new view hierarchy should become a child of {@code root}
   * @return A new view binding
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}
   */
  @NonNull
  public static LayoutItemVehicleServiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false uses root only for layout params. Attaching through addView keeps bind working
    // on the inflated view rather than the parent. A null root with attachToRoot true throws
    // NullPointerException here.
    View rootView = inflater.inflate(R.layout.layout_item_vehicle_service_shimmer, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the given view and returns it as an instance of {@code LayoutItemVehicleServiceShimmerBinding}.
   *
   * @param rootView The root view of the view hierarchy
   * @return A new view binding
   * @throws NullPointerException if {@code rootView} is {@code null}
   */
  @NonNull
  public static LayoutItemVehicleServiceShimmerBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind makes no child lookups that would fail first on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException.
    CardView llItemService = (CardView) rootView;
    return new LayoutItemVehicleServiceShimmerBinding((CardView) rootView, llItemService);
  }
}
