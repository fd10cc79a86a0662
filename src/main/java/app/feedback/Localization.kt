/*
 * Holds the text labels, placeholders, button titles and error messages for a feedback form, read
 * from a JSON object by Gson. Each property takes its value from the JSON key named in its
 * @SerializedName annotation rather than from its own name, so the Kotlin name can be changed
 * freely while the annotation string must stay exactly as the JSON spells it. Every property
 * defaults to an empty string. This gives Kotlin a no-argument constructor, which Gson calls
 * before filling in the keys it finds. As a result, a key missing from the JSON leaves that text
 * as "" instead of failing the parse.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, two instances with the same texts compare equal, and copy can override
 * single strings, for example copy(title = "Feedback"). A field name alone does not tell which
 * JSON key it reads. For instance, title reads "cuvo_main_title", and ratingFieldLabel reads
 * "cuvo_feedback_rating_title" while ratingTitleLabel reads "rating_title_label". Check the
 * annotation before reusing a field. Gson only fills a field whose key appears in the JSON, so
 * adding a property needs both a new annotated parameter with a default and the matching key in
 * the source data, or that text stays empty.
 */
data class Localization(
    @SerializedName("cuvo_subtitle_text")
    val subtitle: String = "",
    @SerializedName("cuvo_feedback_general_comments_title")
    val generalCommentsFieldLabel: String = "",
    @SerializedName("cuvo_feedback_general_comments_placeHolder")
    val generalCommentsFieldPlaceHolder: String = "",
    @SerializedName("cuvo_feedback_email_field_title_required")
    val emailFieldLabel: String = "",
    @SerializedName("cuvo_feedback_email_field_placeholder")
    val emailFieldPlaceholder: String = "",
    @SerializedName("categoryTextField_labelTitle")
    val categoryTextFieldLabel: String = "",
    @SerializedName("categoryTextField_placeHolder")
    val categoryTextFieldPlaceHolder: String = "",
    @SerializedName("categoryTextField")
    val categoryTextField: String = "",
    @SerializedName("commentTextView_labelTitle_common")
    val commentTextViewLabelTitleCommon: String = "",
    @SerializedName("attachmentTitlelabel")
    val attachmentFieldLabel: String = "",
    @SerializedName("cuvo_submit_button_title")
    val cuvoSubmitButtonTitle: String = "",
    @SerializedName("cuvo_video_recording_title")
    val attachVideoButtonLabel: String = "",
    @SerializedName("cuvo_audio_recording_title")
    val attachAudioButtonLabel: String = "",
    @SerializedName("cuvo_start_recording_title")
    val cuvoStartRecordingTitle: String = "",
    @SerializedName("cuvo_stop_recording_title")
    val cuvoStopRecordingTitle: String = "",
    @SerializedName("attachFile_title")
    val attachFileButtonLabel: String = "",
    @SerializedName("cuvo_screenshot_title")
    val attachScreenshotButtonLabel: String = "",
    @SerializedName("cuvo_feedback_rating_alert_error")
    val cuvoFeedbackRatingAlertError: String = "",
    @SerializedName("cuvo_feedback_email_alert_error")
    val cuvoFeedbackEmailAlertError: String = "",
    @SerializedName("category_alert_error")
    val categoryAlertError: String = "",
    @SerializedName("cuvo_feedback_comment_alert_error")
    val cuvoFeedbackCommentAlertError: String = "",
    @SerializedName("uploadDocuments_title")
    val uploadDocumentsTitle: String = "",
    @SerializedName("chooseFiles_titte")
    val chooseFilesTitle: String = "",
    @SerializedName("chooseLibrary_title")
    val chooseLibraryTitle: String = "",
    @SerializedName("cancel_button_title")
    val cancelButtonTitle: String = "",
    @SerializedName("categoryTextField_placeholder_required")
    val categoryTextFieldPlaceholderRequired: String = "",
    @SerializedName("cuvo_feedback_general_comments_title_required")
    val cuvoFeedbackGeneralCommentsTitleRequired: String = "",
    @SerializedName("cuvo_feedback_attachment_help_title")
    val cuvoFeedbackAttachmentHelpTitle: String = "",
    @SerializedName("cuvo_email_field_title_optional")
    val cuvoEmailFieldTitleOptional: String = "",
    @SerializedName("rating_title_label")
    val ratingTitleLabel: String = "",
    @SerializedName("cuvo_feedback_rating_title")
    val ratingFieldLabel: String = "",
    @SerializedName("cuvo_back_button_title")
    val cuvoBackButtonTitle: String = "",
    @SerializedName("next_button_title")
    val nextButtonTitle: String = "",
    @SerializedName("cuvo_ok_button_title")
    val cuvoOkButtonTitle: String = "",
    @SerializedName("cuvo_take_screenshot_title")
    val cuvoTakeScreenshotTitle: String = "",
    @SerializedName("required")
    val required: String = "",
    @SerializedName("optional")
    val optional: String = "",
    @SerializedName("cuvo_successfull_submission_text")
    val cuvoSuccessfulSubmissionText: String = "",
    @SerializedName("cuvo_feedback_successfull_submission_subtitle")
    val cuvoFeedbackSuccessfulSubmissionSubtitle: String = "",
    @SerializedName("cuvo_main_button_text")
    val cuvoMainButtonText: String = "",
    @SerializedName("cuvo_feedback_email_empty_error")
    val cuvoFeedbackEmailEmptyError: String = "",
    @SerializedName("cuvo_api_exception_error")
    val cuvoApiExceptionError: String = "",
    @SerializedName("cuvo_main_title")
    val title: String = "",
    @SerializedName("cuvo_screen_recording_not_supported")
    val cuvoScreenRecordingNotSupported: String = "",
    @SerializedName("cuvo_max_record_duration_reached")
    val cuvoMaxRecordDurationReached: String = "",
    @SerializedName("cuvo_error_in_recording")
    val cuvoErrorInRecording: String = "",
    @SerializedName("cuvo_notification_permission_required")
    val cuvoNotificationPermissionRequired: String = "",
    @SerializedName("cuvo_record_audio_permission_required")
    val cuvoRecordAudioPermissionRequired: String = "",
    @SerializedName("cuvo_overlay_permission_required")
    val cuvoOverlayPermissionRequired: String = "",
)
