/*
 * Holds references to an item layout's three cards, icon, badge, gauge, title and inner content
 * layout under a constraint-layout root. Callers construct it from views already found, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsabex.commonui.views.BaseCardGaugeView;
import com.google.android.material.card.MaterialCardView;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView firstCard;
    public final ImageView iconImage;
    public final ImageView badgeImage;
    public final BaseCardGaugeView gaugeView;
    public final TextView titleText;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;

    /**
     * The parameter order is not the field order (gauge, content layout, first card, title, icon,
     * second card, third card, badge), so arguments must follow this signature.
     */
    public ItemCardBinding(ConstraintLayout rootView2, BaseCardGaugeView gaugeView2, ConstraintLayout contentLayout2, MaterialCardView firstCard2, TextView titleText2, ImageView iconImage2, MaterialCardView secondCard2, MaterialCardView thirdCard2, ImageView badgeImage2) {
        this.rootView = rootView2;
        this.gaugeView = gaugeView2;
        this.contentLayout = contentLayout2;
        this.firstCard = firstCard2;
        this.titleText = titleText2;
        this.iconImage = iconImage2;
        this.secondCard = secondCard2;
        this.thirdCard = thirdCard2;
        this.badgeImage = badgeImage2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
