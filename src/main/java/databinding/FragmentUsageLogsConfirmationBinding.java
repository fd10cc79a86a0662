/*
 * Built only through bind, which hands the view to the private constructor; the constructor passes
 * a null DataBindingComponent up to RootOnlyBinding and then looks up each view by ID from the
 * root. It checks no result for null, so any ID the layout lacks leaves its field null with no
 * error.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

/**
 * Binding of fragment_usage_logs_confirmation as the confirmation screen reads it: each label beside
 * its value (line, type, start and end of the period), the records list, its empty text and the
 * send-to-e-mail button.
 */
public final class FragmentUsageLogsConfirmationBinding extends RootOnlyBinding {
    public final TextView textViewMobileNoLabel;
    public final TextView textViewMobileNo;
    public final TextView textViewTypeLabel;
    public final TextView textViewType;
    public final TextView textViewStartLabel;
    public final TextView textViewStartDate;
    public final TextView textViewEndLabel;
    public final TextView textViewEndDate;
    public final TextView textViewNoRecords;
    public final Button buttonSendEmail;
    public final RecyclerView rvUsage;

    private FragmentUsageLogsConfirmationBinding(@NonNull View root) {
        super(null, root);
        // The label IDs have no suffix and the value IDs end in Value, so each label field takes
        // the bare ID and its partner takes the Value ID; swapping them would put the values into
        // the labels.
        textViewMobileNoLabel = root.findViewById(R.id.textViewMobileNo);
        textViewMobileNo = root.findViewById(R.id.textViewMobileNoValue);
        textViewTypeLabel = root.findViewById(R.id.textViewType);
        textViewType = root.findViewById(R.id.textViewTypeValue);
        textViewStartLabel = root.findViewById(R.id.textViewStart);
        textViewStartDate = root.findViewById(R.id.textViewStartValue);
        textViewEndLabel = root.findViewById(R.id.textViewEnd);
        textViewEndDate = root.findViewById(R.id.textViewEndValue);
        textViewNoRecords = root.findViewById(R.id.textViewNoRecords);
        buttonSendEmail = root.findViewById(R.id.button_email);
        rvUsage = root.findViewById(R.id.rvUsage);
    }

    /**
     * Lookups run on every call, so binding the same view twice gives two objects over the same
     * views.
     */
    public static FragmentUsageLogsConfirmationBinding bind(@NonNull View view) {
        return new FragmentUsageLogsConfirmationBinding(view);
    }
}
