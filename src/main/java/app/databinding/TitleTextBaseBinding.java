/*
 * Base binding that stores one title TextView in a final field and declares no observable local
 * fields; BillSummaryEmailBinding fills it from slot 2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TitleTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final android.widget.TextView title;

    public TitleTextBaseBinding(Object _bindingComponent,
                                View _root,
                                TextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }
}
