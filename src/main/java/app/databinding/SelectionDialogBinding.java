/*
 * Holds the views of a dialog as a view binding. The constructor stores its eleven arguments in
 * final fields of the same names, and getRoot() returns the FrameLayout root. No lookup or
 * checking happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SelectionDialogBinding implements ViewBinding {
    
    public final FrameLayout rootView;
public final Button positiveButton;

public final Button negativeButton;

public final ImageView iconOne;

public final ImageView iconTwo;

public final TextView titleText;

public final TextView messageText;

public final TextView subtitleText;

public final TextView labelOne;

public final TextView labelTwo;

public final TextView labelThree;
    

    /**
     * Arguments are positional and six of them are TextViews, so a swapped pair still compiles but
     * binds the wrong views.
     */
    public SelectionDialogBinding(FrameLayout rootView,
Button positiveButton,
Button negativeButton,
ImageView iconOne,
ImageView iconTwo,
TextView titleText,
TextView messageText,
TextView subtitleText,
TextView labelOne,
TextView labelTwo,
TextView labelThree) {
        
        this.rootView = rootView;
        this.positiveButton = positiveButton;
this.negativeButton = negativeButton;
this.iconOne = iconOne;
this.iconTwo = iconTwo;
this.titleText = titleText;
this.messageText = messageText;
this.subtitleText = subtitleText;
this.labelOne = labelOne;
this.labelTwo = labelTwo;
this.labelThree = labelThree;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout that was the first constructor argument.
        return rootView;
    }
}
