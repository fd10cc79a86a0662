/*
 * Turns a parsed deep link into fragment navigation on a NavigationHost. A notification click
 * first records an instrumentation event, then calls navigate with a 1.5 second delay. navigate
 * strips the query from the path, copies query parameters into the argument bundle, normalises the
 * path through DeeplinkAliases, and switches on it. Each case either adds a fragment at once or
 * builds a FragmentRoute. The route is then posted through the host's handler via addFragments;
 * when its fragment is already present, only the last code is added or the shown fragment receives
 * the new arguments.
 */
package deeplink;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.clickstream.InstrumentationUtils;

import com.alsabex.instrumentation.UserAction;
import com.alsabex.instrumentation.ViewIdentifierType;
import com.alsabex.selfcare.data.model.DeeplinkData;
import com.alsabex.selfcare.ui.fragment.BaseFragment;
import com.google.gson.JsonObject;

import logging.Logger2;

public final class DeeplinkRouter {
    public static DeeplinkRouter instance;


    /**
     * Chooses the event id from utmSource, compared without case: one id for email, another for
     * clevertap and a default for anything else. The two checks cannot both match, so their order
     * does not matter.
     */
    public final void onNotificationClick(DeeplinkData data, NavigationHost navigationHost) {
        UserAction action = UserAction.CLICK;
        String uuid = "2e2af872-0eda-4be3-a5d1-48b4fe7e4c32";

        if (data.utmSource.equalsIgnoreCase("email")) {
            uuid = "78b04b00-b6fc-4911-8d4e-5f22cd6df28a";
        }
        if (data.utmSource.equalsIgnoreCase("clevertap")) {
            uuid = "e4129063-7513-469f-b24e-a57a7451e23e";
        }

        JsonObject objectMap = new JsonObject();
        // The link is attached only when present, so the payload can be an empty object.
        if (data.referringLink != null) {
            objectMap.addProperty("appDeepLink", data.referringLink);
        }

        InstrumentationUtils.sendEvent(uuid, ViewIdentifierType.notification, null, action, null, objectMap);

        // The 1500 ms delay applies only when the target fragment is not yet present; see the
        // dispatch at the end of navigate.
        navigate(data, navigationHost, 1500, null);
    }

    /**
     * delayMs is how long to wait before adding a fragment that is not already shown. A null
     * deeplinkData does nothing, and a null bundle is replaced by a new one that collects query
     * values and case-specific extras.
     */
    public final void navigate(DeeplinkData deeplinkData, NavigationHost navigationHost, long delayMs, Bundle bundle) {
        if (deeplinkData == null) return;
        if (bundle == null) {
            bundle = new Bundle();
        }
        String path = deeplinkData.path;
        String deepLink = deeplinkData.fullPath;
        // Query parameters of the full link are copied into the fragment arguments
        if (deeplinkData.fullPath != null &&
                deeplinkData.fullPath.contains("?")) {
            // The path loses its query part, so "bills?tab=x" becomes "bills". The query itself is
            // read from fullPath, so a fullPath ending "help/faq?category=billing" puts
            // category=billing in the bundle.
            path = deeplinkData.path.split("\\?")[0];
            try {
                Uri uri = Uri.parse(deeplinkData.fullPath);
                for (String str : uri.getQueryParameterNames()) {
                    bundle.putString(str, uri.getQueryParameter(str));
                }
            } catch (Exception e) {
                // A parse failure is only logged; navigation continues with whatever was copied
                // before the failure.
                Logger2.logger.e(e);
            }
        }
        Uri DeepLink = null;
        // Lookup uses the lower-cased path, so "Help-FAQ" becomes "help/FAQ". A path with no alias
        // keeps its original case for the switch.
        if (path != null && DeeplinkAliases.ALIASES.containsKey(path.toLowerCase())) {
            path = (String) DeeplinkAliases.ALIASES.get(path.toLowerCase());
        }
        String id = null;
        if (deepLink != null) DeepLink = Uri.parse(deepLink);
        // id comes from the full link's query and is used only by the buyplan case, as product_id.
        if (DeepLink != null) id = DeepLink.getQueryParameter("id");
        FragmentRoute fragmentRoute = null;

        // Never changed in this method, so every case that writes it stores false.
        boolean clearAllBackStack = false;
        // A path matching no case leaves fragmentRoute null, so nothing is added or posted.
        switch (path) {
            case "action-fullscreen-dialog":

                // Added straight away through the host, with no route, delay or presence check;
                // payment/boost/status is handled the same way.
                navigationHost.addFragment(1001, true, bundle);
                break;
            case "page":

                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                // Here the quilt page id comes from the link itself, whereas the referral case
                // fixes it to "referral".
                bundle.putString("x-quilt-page-id", deeplinkData.getPageID());
                bundle.putSerializable("x-quilt-page-params", deeplinkData.quiltParams);
                fragmentRoute = new FragmentRoute("BaseQuiltFrag", bundle, 8888);
                break;

            case "contact-us":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                fragmentRoute = new FragmentRoute("ContactUsFragment", bundle, 20001);
                break;
            case "benefits":
            case "rewards":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                fragmentRoute = new FragmentRoute("MyBenefitPagerFragment", bundle, 3203);
                break;
            case "categories-page":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                fragmentRoute = new FragmentRoute("CategoriesFragmentV2", bundle, 20002);
                break;
            case "dashboard":
                bundle.putString("show", deeplinkData.show);
                bundle.putString("utm_source", deeplinkData.utmSource);
                bundle.putString("link_type", deeplinkData.linkType);
                bundle.putString("product_id", deeplinkData.productId);
                bundle.putString("tab", deeplinkData.tab);
                // Uses the overload with multiStep false and the bundle as arguments, so a
                // dashboard that is already present receives the new extras in place.
                fragmentRoute = new FragmentRoute("DashboardPagerFragment", bundle, false, 1001);
                break;
            case "webview":
                bundle.putString("url", deeplinkData.url);
                bundle.putBoolean("addAuth", deeplinkData.addAuth);
                fragmentRoute = new FragmentRoute("WebViewActivity", bundle, 18001);
                break;
            case "send-email-form":
                bundle.putBoolean("clear_all_fragments_from_stack", false);
                fragmentRoute = new FragmentRoute("SendEmailTicketFragment", bundle, 13002);
                break;
            case "notifications":
                bundle.putString("NAVIGATION_SOURCE", "Deeplink");
                fragmentRoute = new FragmentRoute("NotificationFragment2", bundle, 2002);
                break;
            case "help/livechat":
                // Delay 1000 ms, multi-step over codes 1005 then 13001, no arguments. If
                // IntlHelpFragment is absent, both codes are added after delayMs; if it is
                // present, only 13001 is added, after 1000 ms.
                fragmentRoute = new FragmentRoute("IntlHelpFragment", 1000, true, 1005, 13001);
                break;
            case "help/email":
                // Multi-step with zero delay: when the help fragment is already there, only 2010
                // is added, posted immediately.
                fragmentRoute = new FragmentRoute("IntlHelpFragment", true, 1005, 2010);
                break;
            case "help/FAQ":
                // Only the first non-empty value among category, section and articleId goes into
                // the bundle; a link with both category and section passes just category.
                String category = deeplinkData.category;
                if (!TextUtils.isEmpty(category)) {
                    bundle.putString("category", category);
                    fragmentRoute = new FragmentRoute("IntlHelpFragment", bundle, 2011);
                    break;
                }
                String section = deeplinkData.section;
                if (!TextUtils.isEmpty(section)) {
                    bundle.putString("section", section);
                    fragmentRoute = new FragmentRoute("IntlHelpFragment", bundle, 2011);
                    break;
                }
                String article = deeplinkData.articleId;
                if (!TextUtils.isEmpty(article)) {
                    bundle.putString("article", article);
                    fragmentRoute = new FragmentRoute("IntlHelpFragment", bundle, 2011);
                    break;
                }
                // With none of the three set, the route goes through 1005 then 2011, and the
                // bundle reaches only 2011.
                fragmentRoute = new FragmentRoute("IntlHelpFragment", bundle, true, 1005, 2011);
                break;
            case "help/diagnostics":
                fragmentRoute = new FragmentRoute("IntlHelpFragment", 1005);
                break;
            case "help":
                bundle.putBoolean("clear_all_fragments_from_stack", true);
                fragmentRoute = new FragmentRoute("IntlHelpFragment", bundle, 1005);
                break;
            case "profile":
                // No arguments, so if IntlProfileFragment is already present this link does
                // nothing.
                fragmentRoute = new FragmentRoute("IntlProfileFragment", null, 1016);
                break;
            case "bills":
                fragmentRoute = new FragmentRoute("IntlBillFragment", 1004);
                break;
            case "settings":
            case "roaming-settings":
                fragmentRoute = new FragmentRoute("IntlSettingsFragment", 1007);
                break;
            case "settings-rates":
                fragmentRoute = new FragmentRoute("RoamingCountriesFragment", bundle, 5003);
                break;
            case "settings-about":
                fragmentRoute = new FragmentRoute("AboutFrag", bundle, 3002);
                break;
            case "buyplan":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                // product_id here is the id query value, not deeplinkData.productId as in the
                // dashboard case.
                bundle.putString("product_id", id);
                fragmentRoute = new FragmentRoute("ProductPurchaseBottomSheetDialog", bundle, 1002);
                break;
            case "promocode":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                fragmentRoute = new FragmentRoute("PromoRewardsFragment", bundle, 1019);
                break;
            case "payment/boost/status":
                bundle.putString("addon", deeplinkData.addonId);
                bundle.putString("code", deeplinkData.code);
                navigationHost.addFragment(1001, true, bundle);
                break;
            case "referral":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                bundle.putString("x-quilt-page-id", "referral");
                bundle.putSerializable("x-quilt-page-params", deeplinkData.quiltParams);
                fragmentRoute = new FragmentRoute("BaseQuiltFrag", bundle, 8888);
                break;
            case "plan-usage":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                fragmentRoute = new FragmentRoute("PlanUsageBottomSheetFragment", bundle, 3201);
                break;
            case "shop":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                fragmentRoute = new FragmentRoute("ShopFragment", bundle, 3202);
                break;
            case "usage-logs":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                fragmentRoute = new FragmentRoute("UsageLogsFragment", bundle, 30003);
                break;
            case "profile-App-Tutorial":
                fragmentRoute = new FragmentRoute("OnboardingFragment", null, 3024);
                break;
            case "explore":
                bundle.putBoolean("clear_all_fragments_from_stack", clearAllBackStack);
                bundle.putString("card", deeplinkData.exploreCard);
                fragmentRoute = new FragmentRoute("ExploreFragment", bundle, 120004);
                break;
            case "precheckout":
                bundle.putString("channel", deeplinkData.channel);
                fragmentRoute = new FragmentRoute("WebSignUpFragment", bundle, 18002);
                break;
            case "edit-number-name":
                fragmentRoute = new FragmentRoute("EditNumberNameTag", bundle, 130001);
                break;
            case "my-number-page":
                fragmentRoute = new FragmentRoute("MyNumberFragmentTag", bundle, 130002);
                break;
        }
        // Dispatch: an absent fragment gets the whole route after delayMs. A present multi-step
        // route gets only its last code, after the route's own delayMillis. A present single-step
        // route with arguments updates the existing fragment. Otherwise nothing happens.
        if (fragmentRoute != null) {
            String fragmentTag = fragmentRoute.fragmentTag;
            int[] requestCodes = fragmentRoute.requestCodes;
            // fragmentRoute is assigned in several branches and so cannot be captured by the
            // lambdas; this final copy can.
            final FragmentRoute route = fragmentRoute;
            if (!navigationHost.hasFragment(fragmentTag)) {
                navigationHost.getHandler().postDelayed(() -> addFragments(route, navigationHost, 0), delayMs);
            } else if (fragmentRoute.multiStep) {
                // A route built with no codes gives -1 here, and nothing is posted.
                int index = requestCodes.length - 1;
                if (index >= 0) {
                    navigationHost.getHandler()
                            .postDelayed(() -> addFragments(route, navigationHost, index), fragmentRoute.delayMillis);
                }
            } else if (fragmentRoute.arguments != null) {

                // The fragment is already shown: hand it the new arguments
                Fragment fragment = navigationHost.provideFragmentManager()
                        .findFragmentByTag(fragmentTag);
                if ((fragment instanceof BaseFragment)) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    // Only a BaseFragment is updated: its params are replaced by the route's
                    // bundle and onFragmentReady is called. Any other fragment under that tag is
                    // left alone.
                    baseFragment.params = fragmentRoute.arguments;
                    baseFragment.onFragmentReady();
                }
            }
        }
    }

    /**
     * Adds the route's fragments from request code {@code from} on; only the last one gets the
     * route's arguments.
     */
    private static void addFragments(FragmentRoute route, NavigationHost navigationHost, int from) {
        // For codes {1005, 2011} from 0, 1005 is added with null arguments and then 2011 with the
        // bundle; starting from the last index adds only that code.
        for (int i = from; i < route.requestCodes.length; ++i) {
            Bundle arguments = i == route.requestCodes.length - 1 ? route.arguments : null;
            navigationHost.addFragment(route.requestCodes[i], false, arguments);
        }
    }
}
