/*
 * Base type for a bill history row binding: it holds final references to the row's PDF button
 * container, root layout, date and subtitle texts and email button, which a subclass finds and
 * passes in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BillHistoryBaseBinding extends ViewDataBinding {
    
    public BillHistoryBaseBinding(Object _bindingComponent, View _root,
            RelativeLayout pdfButtonView, ConstraintLayout rootLayout, TextView dateText, Button emailBillsButton, TextView subtitleText) {
        // The 0 is the count of observed local fields the superclass tracks; this binding observes
        // none.
        super(_bindingComponent, _root, 0);
        this.pdfButtonView = pdfButtonView;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.emailBillsButton = emailBillsButton;
        this.subtitleText = subtitleText;
    }


    public final RelativeLayout pdfButtonView;


    public final ConstraintLayout rootLayout;


    public final TextView dateText;


    public final Button emailBillsButton;


    public final TextView subtitleText;


    public static final int DEFAULT_BINDING_INDEX = 0;
}
