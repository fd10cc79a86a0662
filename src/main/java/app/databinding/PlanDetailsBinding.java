/*
 * Holds the views of a plan details screen as a view binding. The constructor stores each of its
 * 52 arguments in the final field of the same name, and getRoot() returns the FrameLayout passed
 * first. The class does no lookup, casting or checking, so whoever builds it must already have
 * found every view. No method changes a field after construction, so a binding stays tied to the
 * views it was given.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alsabex.selfcare.v2.widgets.DiscountView;
import com.alsabex.selfcare.v2.widgets.DurationView;
import com.alsabex.selfcare.v2.widgets.LoadingButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class PlanDetailsBinding implements ViewBinding {
    
    /**
     * getRoot() returns only this field, and the other views are reached through their own public
     * fields.
     */
    public final FrameLayout rootView;
public final Button primaryButton;

public final LoadingButton loadingButton;

public final MaterialButton materialButton;

public final Button secondaryButton;

public final TextView titleText;

public final ToggleButton firstToggle;

public final ToggleButton secondToggle;

public final MaterialCardView firstCard;

public final MaterialCardView secondCard;

public final ChipGroup chipGroup;

public final DiscountView discountView;

public final DurationView durationView;

public final TextView subtitleText;

public final DurationView secondDuration;

public final DurationView thirdDuration;

public final EditText inputField;

public final ImageView firstIcon;

public final ImageView secondIcon;

public final TextView labelText;

public final TextView valueText;

public final LinearLayout contentLayout;

/**
 * Group is a ConstraintLayout helper with no children of its own, and a visibility set on it
 * applies to the views it references by id in the layout.
 */
public final Group firstGroup;

public final ConstraintLayout firstLayout;

public final Group secondGroup;

public final Group thirdGroup;

public final ConstraintLayout secondLayout;

public final ConstraintLayout thirdLayout;

public final ProgressBar progressBar;

public final SwitchMaterial switchView;

public final TextView descriptionText;

public final TextView priceText;

public final TextView dateText;

public final TextView noteText;

public final TextView footerText;

public final TextView captionText;

public final TextView subCaptionText;

public final TextView amountText;

public final TextView currencyText;

public final TextView unitText;

public final TextView statusText;

public final TextView hintText;

public final TextView errorText;

public final MaterialButton tertiaryButton;

public final TextView extraTextOne;

public final TextView extraTextTwo;

public final TextView extraTextThree;

public final TextView extraTextFour;

public final TextView extraTextFive;

public final TextView extraTextSix;

public final TextView extraTextSeven;

public final WebView webView;
    

    /**
     * Arguments are positional and more than twenty share the TextView type. Swapping two of them
     * still compiles but wires a field to the wrong view, so keep this order in step with the
     * assignments below.
     */
    public PlanDetailsBinding(FrameLayout rootView,
Button primaryButton,
LoadingButton loadingButton,
MaterialButton materialButton,
Button secondaryButton,
TextView titleText,
ToggleButton firstToggle,
ToggleButton secondToggle,
MaterialCardView firstCard,
MaterialCardView secondCard,
ChipGroup chipGroup,
DiscountView discountView,
DurationView durationView,
TextView subtitleText,
DurationView secondDuration,
DurationView thirdDuration,
EditText inputField,
ImageView firstIcon,
ImageView secondIcon,
TextView labelText,
TextView valueText,
LinearLayout contentLayout,
Group firstGroup,
ConstraintLayout firstLayout,
Group secondGroup,
Group thirdGroup,
ConstraintLayout secondLayout,
ConstraintLayout thirdLayout,
ProgressBar progressBar,
SwitchMaterial switchView,
TextView descriptionText,
TextView priceText,
TextView dateText,
TextView noteText,
TextView footerText,
TextView captionText,
TextView subCaptionText,
TextView amountText,
TextView currencyText,
TextView unitText,
TextView statusText,
TextView hintText,
TextView errorText,
MaterialButton tertiaryButton,
TextView extraTextOne,
TextView extraTextTwo,
TextView extraTextThree,
TextView extraTextFour,
TextView extraTextFive,
TextView extraTextSix,
TextView extraTextSeven,
WebView webView) {
        
        // Each argument is stored as given, so a null passed in stays null in its field.
        this.rootView = rootView;
        this.primaryButton = primaryButton;
this.loadingButton = loadingButton;
this.materialButton = materialButton;
this.secondaryButton = secondaryButton;
this.titleText = titleText;
this.firstToggle = firstToggle;
this.secondToggle = secondToggle;
this.firstCard = firstCard;
this.secondCard = secondCard;
this.chipGroup = chipGroup;
this.discountView = discountView;
this.durationView = durationView;
this.subtitleText = subtitleText;
this.secondDuration = secondDuration;
this.thirdDuration = thirdDuration;
this.inputField = inputField;
this.firstIcon = firstIcon;
this.secondIcon = secondIcon;
this.labelText = labelText;
this.valueText = valueText;
this.contentLayout = contentLayout;
this.firstGroup = firstGroup;
this.firstLayout = firstLayout;
this.secondGroup = secondGroup;
this.thirdGroup = thirdGroup;
this.secondLayout = secondLayout;
this.thirdLayout = thirdLayout;
this.progressBar = progressBar;
this.switchView = switchView;
this.descriptionText = descriptionText;
this.priceText = priceText;
this.dateText = dateText;
this.noteText = noteText;
this.footerText = footerText;
this.captionText = captionText;
this.subCaptionText = subCaptionText;
this.amountText = amountText;
this.currencyText = currencyText;
this.unitText = unitText;
this.statusText = statusText;
this.hintText = hintText;
this.errorText = errorText;
this.tertiaryButton = tertiaryButton;
this.extraTextOne = extraTextOne;
this.extraTextTwo = extraTextTwo;
this.extraTextThree = extraTextThree;
this.extraTextFour = extraTextFour;
this.extraTextFive = extraTextFive;
this.extraTextSix = extraTextSix;
this.extraTextSeven = extraTextSeven;
this.webView = webView;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout that was the first constructor argument.
        return rootView;
    }
}
