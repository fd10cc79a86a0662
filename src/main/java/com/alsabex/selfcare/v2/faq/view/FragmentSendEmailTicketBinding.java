/*
 * Gives typed access to the views of the send-email-ticket form: a ScrollView root plus its
 * fourteen children (two buttons, an attachment chip, three input fields, titles and error lines).
 * bind looks up each child by ID in a fixed order and builds the binding only when every one is
 * found. The first missing ID stops the search and raises a NullPointerException that names that
 * ID's resource. The root is cast to ScrollView, so bind needs a view of that type.
 */
package com.alsabex.selfcare.v2.faq.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_send_email_ticket. */
public final class FragmentSendEmailTicketBinding implements ViewBinding {
  /**
   * This is the view bind was given, returned unchanged by getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnAttachment;

  @NonNull
  public final Button btnSubmitRequest;

  @NonNull
  public final Chip chipAttachment;

  @NonNull
  public final EditText description;

  @NonNull
  public final AutoCompleteTextView editInquiry;

  @NonNull
  public final EditText editSubject;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorInquiry;

  @NonNull
  public final TextView tvErrorNote;

  @NonNull
  public final TextView tvErrorSubject;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * The constructor stores the views as given without checking them; bind is the path that makes
   * sure each one exists first.
   */
  public FragmentSendEmailTicketBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAttachment, @NonNull Button btnSubmitRequest,
      @NonNull Chip chipAttachment, @NonNull EditText description,
      @NonNull AutoCompleteTextView editInquiry, @NonNull EditText editSubject,
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorInquiry,
      @NonNull TextView tvErrorNote, @NonNull TextView tvErrorSubject,
      @NonNull TextView tvInquiryTitle, @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnSubmitRequest = btnSubmitRequest;
    this.chipAttachment = chipAttachment;
    this.description = description;
    this.editInquiry = editInquiry;
    this.editSubject = editSubject;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorInquiry = tvErrorInquiry;
    this.tvErrorNote = tvErrorNote;
    this.tvErrorSubject = tvErrorSubject;
    this.tvInquiryTitle = tvInquiryTitle;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Every lookup searches only below rootView, so the IDs must belong to its descendants, not to
   * rootView itself.
   */
  @NonNull
  public static FragmentSendEmailTicketBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls through to the
    // error below; only a complete set of fourteen views reaches the constructor.
    missingId: {
      id = R.id.btnAttachment;
      Button btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequest;
      Button btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.chipAttachment;
      Chip chipAttachment = ViewBindings.findChildViewById(rootView, id);
      if (chipAttachment == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editInquiry;
      AutoCompleteTextView editInquiry = ViewBindings.findChildViewById(rootView, id);
      if (editInquiry == null) {
        break missingId;
      }

      id = R.id.editSubject;
      EditText editSubject = ViewBindings.findChildViewById(rootView, id);
      if (editSubject == null) {
        break missingId;
      }

      id = R.id.tvAttachmentTitle;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorInquiry;
      TextView tvErrorInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInquiry == null) {
        break missingId;
      }

      id = R.id.tvErrorNote;
      TextView tvErrorNote = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNote == null) {
        break missingId;
      }

      id = R.id.tvErrorSubject;
      TextView tvErrorSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubject == null) {
        break missingId;
      }

      id = R.id.tvInquiryTitle;
      TextView tvInquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryTitle == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, even if every child
      // was found.
      return new FragmentSendEmailTicketBinding((ScrollView) rootView, btnAttachment, btnSubmitRequest, chipAttachment, description, editInquiry, editSubject, tvAttachmentTitle, tvDescriptionTitle, tvErrorDescription, tvErrorInquiry, tvErrorNote, tvErrorSubject, tvInquiryTitle, tvSubjectTitle);
    }
    // getResourceName turns the numeric ID into its full "package:type/name" form; for example, a
    // missing tvErrorNote gives a message ending in "id/tvErrorNote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
