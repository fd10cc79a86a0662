/*
 * Renders one boost add-on row: it reuses or inflates the row view, then fills the button text,
 * subtitle and price from the model's free-boost list, unlimited flag, unit value and combo list,
 * and wires a click listener. A disabled model disables the row and shows its overlay. The layout
 * id it reports is the one it inflates, so the adapter groups rows by that id.
 */
package app.ui.boost;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ai.galtenor.feedbackagent.ui.UiTaskRunner;
import com.alsabex.api.model.account.AddonType;
import com.alsabex.api.model.account.BoostAddonComboModel;
import com.alsabex.api.model.account.BoostAddonModel;
import com.alsabex.api.model.account.UnitType;
import com.alsabex.selfcare.ui.notification.NotificationClickListener;
import com.alsabex.selfcare.util.UnitFormatter;

import bus.AppDependencies;
import listitem.BaseListView;

import mx.wimmx.att.R;

public final class BoostAddonItem extends BaseListView {

    public final Context context;
    public final AppDependencies feedbackCallback;
    public final BoostAddonModel model;
    public final BoostItemListener listener;
    /**
     * Reassigned on every getView call, so it points at the holder of the row bound last.
     */
    public BoostItemViewHolder holder;

    public BoostAddonItem(Context context, AppDependencies feedbackCallback, BoostAddonModel model, BoostItemListener listener) {
        this.context = context;
        this.feedbackCallback = feedbackCallback;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public View getView(View convertView, LayoutInflater inflater, ViewGroup container) {
        View v = convertView;
        // A new row stores its holder as the view tag, and a recycled row gets it back from that
        // tag.
        if (convertView == null) {
            v = inflater.inflate(R.layout.boost_dialog_list_item, container, false);
            holder = new BoostItemViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (BoostItemViewHolder) convertView.getTag();
        }

        UiTaskRunner clickListener = new UiTaskRunner(this, 11);
        boolean enabled = !model.isDisabled();
        final View containerView = holder.container;

        // True when there are no free boosts; in that case the formatted price is shown in
        // circlesText_02.
        boolean isFreeModel = model.freeBoostList == null || model.freeBoostList.isEmpty();
        int resTextColor = R.color.circlesText_02;
        int numberOfFreeAddon = 0;
        String price;
        if (!isFreeModel) {
            numberOfFreeAddon = model.freeBoostList.size();
            // With a non-empty free list, two entries give "2 " followed by the free string, shown
            // in green.
            price = numberOfFreeAddon + " " + context.getString(R.string.free);
            resTextColor = R.color.green;
        } else {
            price = UnitFormatter.formatPriceAmount(context, model.getPrice(), true);
        }

        String buttonText;

        if (model.isUnlimited()) {
            buttonText = context.getString(R.string.boost_unlimited_title);
            // The daily suffix is appended only to a paid price, never to the free count.
            if (numberOfFreeAddon <= 0) {
                price = new StringBuilder(price).append(context.getString(R.string.daily_postfix)).toString();
            }
        } else {
            double amount = model.getValue();
            UnitType unitType = model.getUnitType();
            // The separator flag passed to formatUnit is false only for SMS units.
            boolean isSeparator = unitType != UnitType.sms;

            buttonText = UnitFormatter.formatUnit(context, amount, unitType, isSeparator).toUpperCase();
        }

        // True when the combo list is empty; otherwise the first combo replaces the button text
        // without upper-casing, and each later combo adds a line with the free string and its
        // amount, so three combos give two subtitle lines.
        boolean isCombo = model.boostComboList == null || model.boostComboList.isEmpty();
        String subTitle = "";
        if (!isCombo) {
            boolean isMain = true;
            for (final BoostAddonComboModel comboModel : model.boostComboList) {
                String textAddOn = UnitFormatter.formatUnit(context,
                        comboModel.getValue(), comboModel.getUnitType(), true);
                if (isMain) {
                    buttonText = textAddOn;
                    isMain = false;
                } else {
                    if (!TextUtils.isEmpty(subTitle)) {
                        subTitle = subTitle + "\n";
                    }
                    subTitle = new StringBuilder(subTitle).append(context.getString(R.string.free)).append(" ").append(textAddOn).toString();
                }
            }
        }

        final TextView boostBtn = holder.buttonView;
        boostBtn.setText(buttonText);
        boostBtn.setTag(model);

        // For call add-ons, the model's own subtitle replaces any combo lines.
        if (AddonType.calls == model.getAddonType()) {
            subTitle = model.getSubTitle();
        }

        if (!TextUtils.isEmpty(subTitle)) {
            holder.subtitleView.setText(subTitle);
            holder.subtitleView.setVisibility(View.VISIBLE);
        } else {
            holder.subtitleView.setVisibility(View.GONE);
        }

        TextView priceView = holder.priceView;
        priceView.setText(price);
        priceView.setTextColor(ContextCompat.getColor(context, resTextColor));

        // The click goes through NotificationClickListener with the button view and dependencies,
        // wrapping a UiTaskRunner built from this item.
        containerView.setOnClickListener(new NotificationClickListener(1, boostBtn, feedbackCallback, clickListener));
        containerView.setEnabled(enabled);

        // Overlay visibility follows the same disabled state that disabled the container.
        int visible = model.isDisabled() ? View.VISIBLE : View.GONE;
        holder.overlayView.setVisibility(visible);
        return v;
    }


    @Override
    public int getLayoutId() {
        return R.layout.boost_dialog_list_item;
    }

}
