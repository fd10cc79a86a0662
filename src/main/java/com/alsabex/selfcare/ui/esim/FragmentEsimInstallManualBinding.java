/*
 * Binds the views of the manual eSIM install layout into one object of final fields. That layout
 * is a scroll view with the address and activation-code texts and labels, their copy buttons, a
 * continue button, a progress frame and a terms footer. inflate creates the layout and hands its
 * root to bind. bind looks up each required child by id and throws with the resource name of the
 * first one missing, so an instance built by bind never holds a null view. The footer is wrapped
 * in its own TermsItemBinding rather than kept as a plain view.
 */
package com.alsabex.selfcare.ui.esim;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.TermsItemBinding;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_esim_install_manual. */
public final class FragmentEsimInstallManualBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnActivationCodeCopy;

  @NonNull
  public final Button btnAddressCopy;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout dialogProgress;

  /**
   * The included footer layout, held as its own binding so its children are reached as fields
   * rather than by further id lookups.
   */
  @NonNull
  public final TermsItemBinding layoutFooter;

  @NonNull
  public final TextView textActivationCode;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelActivationCode;

  /**
   * Stores the views exactly as given; bind is the path that checks they all exist before calling
   * this.
   */
  public FragmentEsimInstallManualBinding(@NonNull ScrollView rootView,
      @NonNull Button btnActivationCodeCopy, @NonNull Button btnAddressCopy,
      @NonNull Button btnContinue, @NonNull FrameLayout dialogProgress,
      @NonNull TermsItemBinding layoutFooter, @NonNull TextView textActivationCode,
      @NonNull TextView textAddress, @NonNull TextView textTitle, @NonNull TextView textSubTitle,
      @NonNull TextView labelAddress, @NonNull TextView labelActivationCode) {
    this.rootView = rootView;
    this.btnActivationCodeCopy = btnActivationCodeCopy;
    this.btnAddressCopy = btnAddressCopy;
    this.btnContinue = btnContinue;
    this.dialogProgress = dialogProgress;
    this.layoutFooter = layoutFooter;
    this.textActivationCode = textActivationCode;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
    this.textSubTitle = textSubTitle;
    this.labelAddress = labelAddress;
    this.labelActivationCode = labelActivationCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentEsimInstallManualBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimInstallManualBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_esim_install_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimInstallManualBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error below; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btnActivationCodeCopy;
      Button btnActivationCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnActivationCodeCopy == null) {
        break missingId;
      }

      id = R.id.btnAddressCopy;
      Button btnAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressCopy == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dialogProgress;
      FrameLayout dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      // The footer is first found as a plain View because it is the root of an included layout,
      // and only then bound to its own binding.
      View layoutFooterView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterView == null) {
        break missingId;
      }
      TermsItemBinding layoutFooter = TermsItemBinding.bind(layoutFooterView);

      id = R.id.textActivationCode;
      TextView textActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (textActivationCode == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelActivationCode;
      TextView labelActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (labelActivationCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentEsimInstallManualBinding((ScrollView) rootView, btnActivationCodeCopy, btnAddressCopy, btnContinue, dialogProgress, layoutFooter, textActivationCode, textAddress,
          textTitle, textSubTitle, labelAddress, labelActivationCode);
    }
    // Reached only after a break; getResourceName gives the package-qualified form, type/entry
    // such as id/btnContinue after the package, so the message names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
