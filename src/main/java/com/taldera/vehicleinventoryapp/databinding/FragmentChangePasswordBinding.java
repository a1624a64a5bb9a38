/*
 * Holds typed references to the child views of the fragment_change_password layout, so callers use
 * fields instead of looking up ids themselves. Either inflate overload inflates that layout and
 * passes its root to bind, or a caller can hand bind a root that is already inflated. bind
 * resolves all seven child views in a fixed order and throws if any is absent, so every instance
 * has all its fields set. The root stays private and is reached through getRoot.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Private and only returned through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatEditText edtNewPassword;

  @NonNull
  public final AppCompatEditText edtOldPassword;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  @NonNull
  public final CircularProgressIndicator pbUpdate;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatEditText edtNewPassword,
      @NonNull AppCompatEditText edtOldPassword, @NonNull LinearLayoutCompat llUpdate,
      @NonNull CircularProgressIndicator pbUpdate, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.llUpdate = llUpdate;
    this.pbUpdate = pbUpdate;
    this.textview = textview;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root gets no layout params from a parent and is returned
   * detached.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as the attach flag, so the parent only supplies layout params;
    // attaching happens through the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one; for example, with edt_new_password and ll_update both missing, the block is
      // left while id still holds R.id.edt_new_password.
      id = R.id.btn_close;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails here with ClassCastException instead of the missing-view error.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      AppCompatEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      AppCompatEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayoutCompat llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.pb_update;
      CircularProgressIndicator pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      // R.id.textview is one resource id that any layout can reuse; the lookup searches only this
      // root's tree, so matches elsewhere do not count.
      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnClose,
          edtNewPassword, edtOldPassword, llUpdate, pbUpdate, textview, tvUpdate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which layout id is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
