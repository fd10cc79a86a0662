/*
 * Normalises incoming deep-link paths for the router. Each key is a spelling the router may see
 * after lower-casing, and each value is the exact case label its switch matches. Hyphenated and
 * slash-separated spellings of one screen collapse to a single value, and identity entries let
 * mixed-case input match.
 */
package deeplink;

import java.util.HashMap;

public final class DeeplinkAliases {
    /**
     * Built once when the class loads. DeeplinkRouter.navigate reads it with a lower-cased path,
     * and a path that is not a key is left as it came.
     */
    public static final HashMap ALIASES;

    static {
        HashMap deepLinkAliases = new HashMap<>();

        // Identity entries still matter: because lookup lower-cases the path, "Dashboard" finds
        // this key and comes back as "dashboard".
        deepLinkAliases.put("dashboard", "dashboard");
        deepLinkAliases.put("notifications", "notifications");
        deepLinkAliases.put("customize", "customize");
        // Both spellings map to one value, so "customize-base" and "customize/base" end up as the
        // same route.
        deepLinkAliases.put("customize-base", "customize/base");
        deepLinkAliases.put("customize/base", "customize/base");
        deepLinkAliases.put("customize-plus", "customize/plus");
        deepLinkAliases.put("customize/plus", "customize/plus");
        deepLinkAliases.put("bills", "bills");
        deepLinkAliases.put("help", "help");
        deepLinkAliases.put("help-livechat", "help/livechat");
        deepLinkAliases.put("help/livechat", "help/livechat");
        // The value keeps upper-case FAQ because the router's case label is "help/FAQ", while the
        // key must be lower-case to be found.
        deepLinkAliases.put("help-faq", "help/FAQ");
        deepLinkAliases.put("help/faq", "help/FAQ");
        deepLinkAliases.put("help-email", "help/email");
        deepLinkAliases.put("help/email", "help/email");
        deepLinkAliases.put("help-diagnostics", "help/diagnostics");
        deepLinkAliases.put("help/diagnostics", "help/diagnostics");
        deepLinkAliases.put("settings", "settings");
        deepLinkAliases.put("roaming-settings", "roaming-settings");
        deepLinkAliases.put("settings-about", "settings-about");
        deepLinkAliases.put("languages-option", "languages-option");
        deepLinkAliases.put("roaming-rates", "roaming-rates");
        deepLinkAliases.put("settings-rates", "settings-rates");
        // Here the mapping runs the other way: the slash form becomes the hyphen form
        // "settings-rates" that the router switches on.
        deepLinkAliases.put("settings/rates", "settings-rates");
        deepLinkAliases.put("bonus-promocode-use", "bonus/promocode/use");
        deepLinkAliases.put("bonus/promocode/use", "bonus/promocode/use");
        deepLinkAliases.put("payment-boost-status", "payment/boost/status");
        deepLinkAliases.put("payment/boost/status", "payment/boost/status");
        deepLinkAliases.put("article", "article");
        deepLinkAliases.put("profile", "profile");
        deepLinkAliases.put("profile-App-Tutorial", "profile-App-Tutorial");
        deepLinkAliases.put("upgrade-base-plan", "upgrade/baseplan");
        deepLinkAliases.put("cancel-termination", "canceltermination");
        deepLinkAliases.put("claim-rewards-proactive-churn", "claimrewards/proactivechurn");
        deepLinkAliases.put("claimrewards/proactivechurn", "claimrewards/proactivechurn");
        deepLinkAliases.put("webview", "webview");
        deepLinkAliases.put("contact-us", "contact-us");
        deepLinkAliases.put("categories-page", "categories-page");
        deepLinkAliases.put("rewards-beta", "rewards-beta");
        deepLinkAliases.put("onboarding-opt-in", "onboarding-opt-in");
        deepLinkAliases.put("usage-logs", "usage-logs");
        deepLinkAliases.put("action-fullscreen-dialog", "action-fullscreen-dialog");
        deepLinkAliases.put("plan-usage", "plan-usage");

        deepLinkAliases.put("send-email-form", "send-email-form");

        deepLinkAliases.put("shop", "shop");
        deepLinkAliases.put("benefits", "benefits");

        deepLinkAliases.put("referral", "referral");
        deepLinkAliases.put("promocode", "promocode");
        deepLinkAliases.put("rewards", "rewards");

        deepLinkAliases.put("page", "page");
        deepLinkAliases.put("precheckout", "precheckout");
        deepLinkAliases.put("buyplan", "buyplan");

        deepLinkAliases.put("explore", "explore");


        deepLinkAliases.put("edit-number-name", "edit-number-name");
        deepLinkAliases.put("my-number-page", "my-number-page");

        // Assigned last, so the static field is set only once the table is complete.
        ALIASES = deepLinkAliases;
    }
}
