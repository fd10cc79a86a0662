package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import mx.wimmx.att.R;

/**
 * The current bill's footer views: the due date text, the footer text and the three payment
 * buttons (card, convenience store, add a card).
 */
public abstract class BillHistoryBaseBinding2 extends RootOnlyBinding {
    public final TextView dateText;
    public final TextView subtitleText;
    public final Button emailBillsButton;
    public final Button cvsButton;
    public final Button addCreditCardButton;

    protected BillHistoryBaseBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        dateText = root.findViewById(R.id.date_text);
        subtitleText = root.findViewById(R.id.txt_subtitle);
        emailBillsButton = root.findViewById(R.id.email_bills_button);
        cvsButton = root.findViewById(R.id.cvs_button);
        addCreditCardButton = root.findViewById(R.id.add_credit_card_button);
    }
}
