package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.r_2;

public abstract class CategoryBaseBinding extends r_2 {

    /**
     * Unlike the other bases, root comes first and bindingComponent last, and the text comes
     * before the card.
     */
    public CategoryBaseBinding(View _root
        ,final TextView titleText
,final CardView cardView
, Object bindingComponent) {
        super(0, _root, bindingComponent);
        this.cardView = cardView;
this.titleText = titleText;
    }

    public final CardView cardView;
public final TextView titleText;


    public static final int sLayoutId = 0;

}
