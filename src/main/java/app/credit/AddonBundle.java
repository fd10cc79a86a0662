/*
 * Accepts SMS, call and data addon models in that order. Instances hold no fields.
 */
package app.credit;

import com.alsabex.api.model.account.ExtraAddonModel;

public final class AddonBundle {
    public AddonBundle(ExtraAddonModel smsAddonBundle, ExtraAddonModel callAddonBundle, ExtraAddonModel dataAddonBundle) {
    }
}
