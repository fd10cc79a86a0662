/*
 * Declares the abstract data binding base for a retry banner with a button and a description text.
 * Both are final fields set once by the constructor, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RetryPaymentBaseBinding extends ViewDataBinding {

    public RetryPaymentBaseBinding(Object _bindingComponent, View _root
        ,final Button retryButton
,final TextView descriptionText
) {
        super(_bindingComponent, _root, 0);
        this.retryButton = retryButton;
this.descriptionText = descriptionText;
    }

    public final Button retryButton;
public final TextView descriptionText;


    public static final int sLayoutId = 0;

}
