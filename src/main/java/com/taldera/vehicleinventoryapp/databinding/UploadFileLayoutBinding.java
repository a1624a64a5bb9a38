/*
 * Binds an upload section laid out as a LinearLayoutCompat with a browse button, a shapeable image
 * view and a title text. Both inflate overloads end in bind, which looks up the three children by
 * id in order and throws NullPointerException naming the first one missing. The fields are set
 * once in the private constructor.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout file R.layout.upload_file_layout.
 * This class holds references to views.
 */
public final class UploadFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBrowser;

  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final AppCompatTextView tvTitle;

  private UploadFileLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBrowser, @NonNull ShapeableImageView imageview,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBrowser = btnBrowser;
    this.imageview = imageview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is inflated detached, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root and not the parent, and addView
    // attaches it afterwards. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.upload_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id. For example, if btn_browser
    // is found but imageview is not, the error names imageview and tv_title is never looked up.
    missingId: {
      id = R.id.btn_browser;
      AppCompatImageButton btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.imageview;
      ShapeableImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new UploadFileLayoutBinding((LinearLayoutCompat) rootView, btnBrowser, imageview,
          tvTitle);
    }
    // Resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
