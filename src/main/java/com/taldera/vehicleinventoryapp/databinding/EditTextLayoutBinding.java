/*
 * Turns an inflated edit_text_layout into a binding that holds its editText and tvTitle. inflate
 * creates the tree and hands the root to bind. bind finds editText first and then tv_title, and
 * throws on the first one absent rather than return a partial binding. Because each field is final
 * and set once, a binding stays tied to one tree; inflating again means binding again.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

/**
 * Binds R.layout.edit_text_layout, the titled text field that forms include. The including screen
 * sets the title and reads editText.
 */
public final class EditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private EditTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without layout params from a parent; the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a parent.
    View root = inflater.inflate(R.layout.edit_text_layout, parent, false);
    if (attachToParent) {
      // Added before bind runs, so a bind failure leaves the view attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view, in the order below.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException.
      return new EditTextLayoutBinding((LinearLayoutCompat) rootView, editText, tvTitle);
    }
    // E.g. if the layout has editText but lacks tv_title, this gives the app package followed by
    // ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
