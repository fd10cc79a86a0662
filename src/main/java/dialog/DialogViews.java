/*
 * Looks up a dialog layout's views once from a root view and keeps them as final fields, so
 * callers read fields instead of repeating findViewById. Each field uses a fixed R.id. Views used
 * as text or images are cast to TextView, ImageView or RelativeLayout, while the layout containers
 * stay plain View.
 */
package dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mx.wimmx.att.R;

public final class DialogViews {
    /**
     * Parent of textView and view, found by dialog_body_image_text_container.
     */
    public final View bodyImageTextContainer;
    public final ImageView loginDialogCardTypeImage;
    public final ImageView loginDialogCloseButton;
    public final TextView loginDialogDescription;
    public final View loginDialogDescriptionLayout;
    public final TextView loginDialogDisclaimer;
    public final View loginDialogDisclaimerContainer;
    public final TextView loginDialogNotificationCount;
    public final TextView loginDialogSecondaryDescription;
    public final View loginDialogTitleLayout;
    public final TextView loginDialogTitleView;
    public final RelativeLayout loginDialogViewContainer;
    public final ImageView loginImagePreview;
    public final TextView subTitleView;
    /**
     * Text inside the body image-text container, found by dialog_body_image_text_container_text.
     */
    public final TextView textView;
    /**
     * Image inside the body image-text container, found by dialog_body_image_text_container_image.
     */
    public final ImageView view;

    /**
     * Precondition: rootView must hold these ids with matching view types. A view of another type
     * throws ClassCastException at its cast, and an absent id makes findViewById return null,
     * which leaves that field null.
     */
    public DialogViews(View rootView) {
        this.loginDialogDescriptionLayout = rootView.findViewById(R.id.description_layout);
        this.loginDialogTitleLayout = rootView.findViewById(R.id.header_layout);
        this.loginDialogCloseButton = (ImageView) rootView.findViewById(R.id.close_button);
        this.loginDialogTitleView = (TextView) rootView.findViewById(R.id.dialog_title);
        this.subTitleView = (TextView) rootView.findViewById(R.id.dialog_subtitle);
        this.loginDialogDescription = (TextView) rootView.findViewById(R.id.dialog_description);
        this.loginDialogSecondaryDescription = (TextView) rootView.findViewById(R.id.dialog_secondary_description);
        this.loginDialogDisclaimerContainer = rootView.findViewById(R.id.base_dialog_layout_disclaimer_container);
        this.loginDialogCardTypeImage = (ImageView) rootView.findViewById(R.id.base_dialog_layout_cardtype_imageview);
        this.loginDialogDisclaimer = (TextView) rootView.findViewById(R.id.disclaimer_text);
        this.loginDialogViewContainer = (RelativeLayout) rootView.findViewById(R.id.dialog_view_container);
        this.loginImagePreview = (ImageView) rootView.findViewById(R.id.image_preview);
        this.loginDialogNotificationCount = (TextView) rootView.findViewById(R.id.notification_count);
        this.bodyImageTextContainer = rootView.findViewById(R.id.dialog_body_image_text_container);
        this.textView = (TextView) rootView.findViewById(R.id.dialog_body_image_text_container_text);
        this.view = (ImageView) rootView.findViewById(R.id.dialog_body_image_text_container_image);
    }
}
