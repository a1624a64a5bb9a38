/*
 * Binds the views of the fragment_driver layout, whose root is a SwipeRefreshLayout, to typed
 * public fields. The inflate overloads inflate the layout and pass the root to bind, which callers
 * may also use directly. bind resolves the child views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The refresh layout is not looked up but
 * taken from the root itself, so srlDriver and getRoot return the same object.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;

/**
 * Only bind creates instances, through the private constructor, so every field is set once from a
 * single view tree.
 */
public final class FragmentDriverBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView bgHome;

  @NonNull
  public final AppCompatImageButton btnForm;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatImageButton btnReport;

  @NonNull
  public final CardView cvReminder;

  @NonNull
  public final LinearLayoutCompat llMenu;

  @NonNull
  public final LinearLayoutCompat llPerson;

  @NonNull
  public final ShimmerFrameLayout pbRekapArmada;

  @NonNull
  public final RecyclerView rvRekapArmada;

  /**
   * The same object as rootView; swipe-refresh handling goes through either reference.
   */
  @NonNull
  public final SwipeRefreshLayout srlDriver;

  @NonNull
  public final AppCompatTextView textMasaBerlakuPajak;

  @NonNull
  public final AppCompatTextView textPajakKendaraan;

  @NonNull
  public final AppCompatTextView tvFullname;

  @NonNull
  public final AppCompatTextView tvSay;

  private FragmentDriverBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView bgHome, @NonNull AppCompatImageButton btnForm,
      @NonNull AppCompatImageButton btnMore, @NonNull AppCompatImageButton btnReport,
      @NonNull CardView cvReminder, @NonNull LinearLayoutCompat llMenu,
      @NonNull LinearLayoutCompat llPerson, @NonNull ShimmerFrameLayout pbRekapArmada,
      @NonNull RecyclerView rvRekapArmada, @NonNull SwipeRefreshLayout srlDriver,
      @NonNull AppCompatTextView textMasaBerlakuPajak,
      @NonNull AppCompatTextView textPajakKendaraan, @NonNull AppCompatTextView tvFullname,
      @NonNull AppCompatTextView tvSay) {
    this.rootView = rootView;
    this.bgHome = bgHome;
    this.btnForm = btnForm;
    this.btnMore = btnMore;
    this.btnReport = btnReport;
    this.cvReminder = cvReminder;
    this.llMenu = llMenu;
    this.llPerson = llPerson;
    this.pbRekapArmada = pbRekapArmada;
    this.rvRekapArmada = rvRekapArmada;
    this.srlDriver = srlDriver;
    this.textMasaBerlakuPajak = textMasaBerlakuPajak;
    this.textPajakKendaraan = textPajakKendaraan;
    this.tvFullname = tvFullname;
    this.tvSay = tvSay;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's XML layout_ attributes have no container to be resolved against and
   * are ignored.
   */
  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root, then adds it to parent by
    // hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names the view that was not found.
    int id;
    // Lookups run in this order, and the first null result breaks out of the block to the throw,
    // skipping the remaining ids.
    missingId: {
      id = R.id.bg_home;
      AppCompatImageView bgHome = ViewBindings.findChildViewById(rootView, id);
      if (bgHome == null) {
        break missingId;
      }

      id = R.id.btn_form;
      AppCompatImageButton btnForm = ViewBindings.findChildViewById(rootView, id);
      if (btnForm == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.cv_reminder;
      CardView cvReminder = ViewBindings.findChildViewById(rootView, id);
      if (cvReminder == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayoutCompat llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayoutCompat llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.pb_rekap_armada;
      ShimmerFrameLayout pbRekapArmada = ViewBindings.findChildViewById(rootView, id);
      if (pbRekapArmada == null) {
        break missingId;
      }

      id = R.id.rv_rekap_armada;
      RecyclerView rvRekapArmada = ViewBindings.findChildViewById(rootView, id);
      if (rvRekapArmada == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and would never match the root, so the root is
      // cast instead; a root that is not a SwipeRefreshLayout throws ClassCastException here,
      // after the earlier lookups have succeeded.
      SwipeRefreshLayout srlDriver = (SwipeRefreshLayout) rootView;

      id = R.id.text_masa_berlaku_pajak;
      AppCompatTextView textMasaBerlakuPajak = ViewBindings.findChildViewById(rootView, id);
      if (textMasaBerlakuPajak == null) {
        break missingId;
      }

      id = R.id.text_pajak_kendaraan;
      AppCompatTextView textPajakKendaraan = ViewBindings.findChildViewById(rootView, id);
      if (textPajakKendaraan == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      AppCompatTextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_say;
      AppCompatTextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as srlDriver.
      return new FragmentDriverBinding((SwipeRefreshLayout) rootView, bgHome, btnForm, btnMore,
          btnReport, cvReminder, llMenu, llPerson, pbRekapArmada, rvRekapArmada, srlDriver,
          textMasaBerlakuPajak, textPajakKendaraan, tvFullname, tvSay);
    }
    // Example: if tv_say is absent, id equals R.id.tv_say, and getResourceName gives its full name
    // in package:id/tv_say form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
