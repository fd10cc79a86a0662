package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the line card included in the dashboard pager: the line's name and number on a card.
 * TabbedPagerBinding builds it from the include's lookups; DashboardPagerFragment writes the number
 * into nameText (tvLineNo) and the line's name into subtitleText (tvLineName).
 */
public final class LineInfoBinding implements ViewBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialCardView cardNameContainer;
    @NonNull
    private final MaterialCardView rootView;

    public LineInfoBinding(@NonNull TextView tvLineName, @NonNull TextView tvLineNo,
            @NonNull MaterialCardView lineCard, @NonNull MaterialCardView rootView) {
        this.nameText = tvLineNo;
        this.subtitleText = tvLineName;
        this.cardNameContainer = lineCard;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
