/*
 * Serializable popup content: title, message, button label, deeplink and icon URL are final, while
 * productId stays public and can be changed after construction.
 */
package com.alsabex.api.model.account;

import java.io.Serializable;

public class PopupModel implements Serializable {

    private static final long serialVersionUID = 1534204800;

    public final String title;
    public final String message;
    public final String buttonTitle;
    public final String deeplink;
    public final String iconUrl;
    public String productId;

    public PopupModel(String title, String message, String buttonTitle, String deeplink, String iconUrl) {
        // The five-argument form leaves productId null; in the six-argument form productId comes
        // before iconUrl.
        this(title, message, buttonTitle, deeplink, null, iconUrl);
    }

    public PopupModel(String title, String message, String buttonTitle, String deeplink, String productId, String iconUrl) {
        this.title = title;
        this.message = message;
        this.buttonTitle = buttonTitle;
        this.deeplink = deeplink;
        this.iconUrl = iconUrl;
        this.productId = productId;

    }

}
