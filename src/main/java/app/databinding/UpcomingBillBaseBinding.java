/*
 * Declares the abstract data binding base for an upcoming bill card. It exposes four texts and a
 * help icon as final fields, which the constructor sets once in the order title, icon, header,
 * total and breakdown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpcomingBillBaseBinding extends ViewDataBinding {

    public UpcomingBillBaseBinding(Object _bindingComponent, View _root
        ,final TextView titleText
,final ImageView helpIcon
,final TextView headerText
,final TextView totalText
,final TextView breakdownText
) {
        // The 0 means ViewDataBinding tracks no local observable fields for this card.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
this.helpIcon = helpIcon;
this.headerText = headerText;
this.totalText = totalText;
this.breakdownText = breakdownText;
    }

    public final TextView titleText;
public final ImageView helpIcon;
public final TextView headerText;
public final TextView totalText;
public final TextView breakdownText;


    public static final int sLayoutId = 0;

}
