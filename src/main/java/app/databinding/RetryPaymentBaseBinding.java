package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.r_2;

public abstract class RetryPaymentBaseBinding extends r_2 {

    /**
     * Takes the button before the text. RetryPaymentBinding passes bindings[2], then bindings[1],
     * to match.
     */
    public RetryPaymentBaseBinding(Object _bindingComponent, View _root
        ,final Button retryButton
,final TextView descriptionText
) {
        super(0, _root, _bindingComponent);
        this.retryButton = retryButton;
this.descriptionText = descriptionText;
    }

    public final Button retryButton;
public final TextView descriptionText;


    public static final int sLayoutId = 0;

}
