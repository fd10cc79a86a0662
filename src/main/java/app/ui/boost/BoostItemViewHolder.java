/*
 * Looks up a boost row's container, button, subtitle, price and overlay views once, so rows can be
 * rebound without further lookups.
 */
package app.ui.boost;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alsabex.selfcare.util.SupportUtils;

import mx.wimmx.att.R;

public final class BoostItemViewHolder {
    public final View container;
    public final TextView buttonView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final FrameLayout overlayView;

    public BoostItemViewHolder(final View view) {
        container = view.findViewById(R.id.boost_dialog_list_item_container);
        // The casts assume the layout's views have these types; a mismatch fails here, at
        // construction.
        buttonView = (TextView) view.findViewById(R.id.boost_dialog_list_item_btn);
        subtitleView = (TextView) view.findViewById(R.id.boost_dialog_list_item_subtitle);
        priceView = (TextView) view.findViewById(R.id.boost_price);
        // Only the button text gets the typeface from getPublicSansTypeface, called with its flag
        // set to true.
        Typeface typeface = SupportUtils.getPublicSansTypeface(view.getContext(), true);
        buttonView.setTypeface(typeface);
        overlayView = (FrameLayout) view.findViewById(R.id.boost_dialog_list_item_overlay);
    }
}
