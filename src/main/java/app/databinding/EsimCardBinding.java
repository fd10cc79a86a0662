package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the eSIM card included in the dashboard pager: a title, a caption and a close button on a
 * card. TabbedPagerBinding builds it from the include's lookups.
 */
public final class EsimCardBinding implements ViewBinding {
    @NonNull
    public final ImageView button;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    private final MaterialCardView rootView;

    public EsimCardBinding(@NonNull ImageView closeEsimView, @NonNull TextView captionEsim,
            @NonNull TextView titleEsim, @NonNull MaterialCardView cardView, @NonNull MaterialCardView rootView) {
        this.button = closeEsimView;
        this.message = captionEsim;
        this.title = titleEsim;
        this.container = cardView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
