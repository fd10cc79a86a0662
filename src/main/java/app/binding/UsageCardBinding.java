/*
 * Holds the cards, icons and texts of a usage card layout. Unlike the other bindings here, it has
 * no separate root field: the first card doubles as the root. Instances are built from views the
 * caller already holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class UsageCardBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView firstCard;
    public final ImageView firstIcon;
    public final TextView firstText;

    public final ImageView secondIcon;
    public final MaterialCardView secondCard;

    public final TextView thirdText;
    public final ImageView thirdIcon;

    public final MaterialCardView sixthCard;
    public final MaterialCardView seventhCard;
    public final TextView fifthText;

    public final TextView secondText;


    public final TextView fourthText;

    /**
     * Parameters interleave cards, icons and texts (first card, icon, text, second icon, second
     * card, and so on), so callers must follow this exact order.
     */
    public UsageCardBinding(MaterialCardView firstCard2, ImageView firstIcon2, TextView firstText2, ImageView secondIcon2, MaterialCardView secondCard2, TextView secondText2, TextView thirdText2, ImageView thirdIcon2, TextView fourthText2, TextView fifthText2, MaterialCardView sixthCard2, MaterialCardView seventhCard2) {
        this.firstCard = firstCard2;
        this.firstIcon = firstIcon2;
        this.firstText = firstText2;
        this.secondIcon = secondIcon2;
        this.secondCard = secondCard2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
        this.thirdIcon = thirdIcon2;
        this.fourthText = fourthText2;
        this.fifthText = fifthText2;
        this.sixthCard = sixthCard2;
        this.seventhCard = seventhCard2;
    }

    /**
     * Returns firstCard because that card is the layout's root; code that adds or measures the
     * root works on this card.
     */
    @Override
    public View getRoot() {
        return this.firstCard;
    }
}
