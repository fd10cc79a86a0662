/*
 * Gives callers direct handles to one card layout's button, three icons and four text views, so
 * they can update them without looking them up again. bind resolves each child by ID under the
 * root and passes them to the constructor, and getRoot returns the card itself.
 */
package app.binding;

import android.view.View;
import com.alsabex.quilt.android.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ActionCardBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final ImageView firstIcon;
    public final TextView firstText;
    public final ImageView secondIcon;
    public final TextView secondText;
    public final ImageView thirdIcon;
    public final TextView thirdText;
    public final TextView fourthText;
    public final MaterialCardView rootView;

    /**
     * The root is cast to MaterialCardView, so a root of another type throws ClassCastException. A
     * child missing from the layout becomes a null field instead of an error.
     */
    public static ActionCardBinding bind(View rootView) {
        return new ActionCardBinding((MaterialCardView) rootView, rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.firstIcon),
                rootView.findViewById(R.id.secondIcon), rootView.findViewById(R.id.thirdIcon), rootView.findViewById(R.id.firstText),
                rootView.findViewById(R.id.secondText), rootView.findViewById(R.id.thirdText), rootView.findViewById(R.id.fourthText));
    }

    /**
     * The parameter order differs from the field order: all three icons come before all four
     * texts, so callers must pass them that way.
     */
    public ActionCardBinding(MaterialCardView rootView2, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView2;
        this.actionButton = button;

        this.firstIcon = imageView;

        this.secondIcon = imageView2;

        this.thirdIcon = imageView3;

        this.firstText = textView;

        this.secondText = textView2;

        this.thirdText = textView3;

        this.fourthText = textView4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
