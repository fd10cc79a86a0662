/*
 * Maps Android layout resource ids to generated data-binding classes so the data-binding library
 * can wrap an inflated view in the right binding object. A static table turns each of 68 layout
 * ids into a small positive code. getDataBinder looks up that code, checks that the root view
 * carries the exact tag string expected for that layout, and then builds the matching binding
 * around the view. Layouts missing from the table yield null, and collectDependencies names the
 * base-adapters mapper as the single extra mapper. The array overload only checks a tag and never
 * builds a binding.
 */
package com.alsabex.selfcare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PromoDialogBinding2;
import app.databinding.CostDialogBinding;
import app.databinding.FaqDialogBinding;
import databinding.FragmentBaseLayoutBinding;
import databinding.FragmentBaseLayoutV2Binding;
import databinding.FragmentBaseMvvmBinding;
import app.databinding.HelpSearchBinding;
import app.databinding.ConsentScreenBinding;
import app.databinding.ContactUsBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.EmailNoticeBinding;
import databinding.FragmentOtpEmailBinding;
import app.databinding.PromoCodeBinding;
import app.databinding.CountrySearchBinding;
import app.databinding.FaqBinding;
import app.databinding.UsageLogsBinding;
import app.databinding.UsageDetailsBinding2;
import app.databinding.InfoCardBinding;
import app.databinding.RetryPaymentBinding;
import app.databinding.BillHistoryItemBinding2;
import app.databinding.SwitchCardBinding;
import app.databinding.EmailCardBinding;
import com.alsabex.selfcare.databinding.LayoutBillsHeaderBinding;
import app.databinding.PayNowCardBinding;
import databinding.IntlCurrentBillsItemDetailBinding;
import databinding.IntlCurrentBillsItemFooterBinding;
import app.databinding.CurrentBillBinding;
import app.databinding.SupportCardBinding2;
import app.databinding.HelpTopicBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SupportCardBinding;
import databinding.IntlLayoutBillFragmentBinding;
import databinding.IntlLayoutProfileBinding;
import app.databinding.TitleBinding;
import app.databinding.PaymentCardBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.UsageDetailsBinding;
import app.databinding.ItemDescriptionBinding;
import app.databinding.AllowanceBinding;
import app.databinding.InstantItemBinding;
import app.databinding.MessageBinding;
import app.databinding.BillHistoryBinding;
import databinding.LayoutBillHistoryListBinding;
import databinding.LayoutBillInstantChargesBinding;
import app.databinding.SeeAllBinding;
import app.databinding.FaqTextBinding;
import app.databinding.RecyclerBinding;
import app.databinding.InfoHeaderBinding;
import app.databinding.SearchBarBinding;
import app.databinding.InstantChargesBinding2;
import databinding.LayoutPlanInfoItemBinding;
import app.databinding.SettingsBinding;
import databinding.LayoutStripeCardFragmentBinding;
import databinding.LayoutUpComingBillAmountBinding;
import app.databinding.UpcomingBillBinding;
import databinding.ListItemCountryHeaderBinding;
import app.databinding.CountryItemBinding;
import databinding.ListItemSeeAllFooterBinding;
import app.databinding.MobileNumberBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.OtpDialogBinding;
import app.databinding.PaymentOptionsBinding;
import app.databinding.CategoryBinding;
import app.databinding.SupportDescriptionBinding2;
import app.databinding.NestedArticleBinding;
import app.databinding.TextIconBinding;
import app.databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the shared static table, so any two instances behave
 * the same, and both getDataBinder overloads depend on the static block having filled layoutCodes,
 * which Java guarantees once the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a dispatch code from 1 to 68; the capacity 68 equals the number
     * of entries put in the static block, and SparseIntArray grows if more are added.
     * SparseIntArray.get returns 0 for an absent key, which is why no layout is ever given code 0:
     * a result of 0 or below means "not one of ours". The field is public and mutable, so any put
     * from elsewhere changes what getDataBinder dispatches.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(68);

    /**
     * Returns a new list on every call rather than a shared one, so callers may keep or change it
     * without affecting later calls.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 1 because exactly one dependent mapper is added below.
        final ArrayList mappersList = new ArrayList<>(1);
        // The base-adapters mapper from the androidx data-binding library is listed so that
        // layouts this class does not know can still be resolved through it.
        mappersList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappersList;
    }

    static {
        // Each code put here must equal a case label in getDataBinder, and each case must test the
        // tag for the same layout; a layout put here with a code that has no case reaches an inner
        // default and yields null after the tag check. Codes follow the alphabetical order of the
        // layout names, but the lookup only needs them to be unique and positive. A code above 100
        // would compute a group index of 2 or more, which has no case, and would fall through to
        // the final null.
        layoutCodes.put(R.layout.bills_usage_logs_item, 1);
        layoutCodes.put(R.layout.bottom_sheet_pay_outstanding_bill_dialog,
            2);
        layoutCodes.put(R.layout.cc_offline_roaming_help_platform_list_item,
            3);
        layoutCodes.put(R.layout.common_dialog, 4);
        layoutCodes.put(R.layout.dialog_auto_renewal_confirmation,
            5);
        layoutCodes.put(R.layout.fragment_base_layout, 6);
        layoutCodes.put(R.layout.fragment_base_layout_v2, 7);
        layoutCodes.put(R.layout.fragment_base_mvvm, 8);
        layoutCodes.put(R.layout.fragment_categories, 9);
        layoutCodes.put(R.layout.fragment_consent_webview, 10);
        layoutCodes.put(R.layout.fragment_contact_us, 11);
        layoutCodes.put(R.layout.fragment_dashboard_pager,
            12);
        layoutCodes.put(R.layout.fragment_email_set, 13);
        layoutCodes.put(R.layout.fragment_otp_email, 14);
        layoutCodes.put(R.layout.fragment_promo_code, 15);
        layoutCodes.put(R.layout.fragment_roaming_countries,
            16);
        layoutCodes.put(R.layout.fragment_sections, 17);
        layoutCodes.put(R.layout.fragment_usage_logs, 18);
        layoutCodes.put(R.layout.fragment_usage_logs_confirmation,
            19);
        layoutCodes.put(R.layout.intl_bill_banner_item, 20);
        layoutCodes.put(R.layout.intl_bill_history_item, 21);
        layoutCodes.put(R.layout.intl_bills_au_service_item,
            22);
        layoutCodes.put(R.layout.intl_bills_email_item, 23);
        layoutCodes.put(R.layout.intl_bills_header_item, 24);
        layoutCodes.put(R.layout.intl_bills_pay_now_item, 25);
        layoutCodes.put(R.layout.intl_current_bills_item_detail, 26);
        layoutCodes.put(R.layout.intl_current_bills_item_footer,
            27);
        layoutCodes.put(R.layout.intl_current_bills_item_header, 28);
        layoutCodes.put(R.layout.intl_help_featured_item, 29);
        layoutCodes.put(R.layout.intl_help_settings_item, 30);
        layoutCodes.put(R.layout.intl_help_show_topics, 31);
        layoutCodes.put(R.layout.intl_help_tickets, 32);
        layoutCodes.put(R.layout.intl_layout_bill_fragment, 33);
        layoutCodes.put(R.layout.intl_layout_profile, 34);
        layoutCodes.put(R.layout.intl_list_header_view, 35);
        layoutCodes.put(R.layout.intl_payment_card_item, 36);
        layoutCodes.put(R.layout.intl_settings_about_card, 37);
        layoutCodes.put(R.layout.item_cdr_usage, 38);
        layoutCodes.put(R.layout.item_product_allowance, 39);
        layoutCodes.put(R.layout.item_promo_code, 40);
        layoutCodes.put(R.layout.layout_account_suspension, 41);
        layoutCodes.put(R.layout.layout_bill_history, 42);
        layoutCodes.put(R.layout.layout_bill_history_list, 43);
        layoutCodes.put(R.layout.layout_bill_instant_charges,
            44);
        layoutCodes.put(R.layout.layout_bills_view_more, 45);
        layoutCodes.put(R.layout.layout_dynamic_faq_item, 46);
        layoutCodes.put(R.layout.layout_dynamic_faqs, 47);
        layoutCodes.put(R.layout.layout_first_bill_info, 48);
        layoutCodes.put(R.layout.layout_help_search_item, 49);
        layoutCodes.put(R.layout.layout_instant_charges_item, 50);
        layoutCodes.put(R.layout.layout_plan_info_item, 51);
        layoutCodes.put(R.layout.layout_profile_settings, 52);
        layoutCodes.put(R.layout.layout_stripe_card_fragment,
            53);
        layoutCodes.put(R.layout.layout_up_coming_bill_amount,
            54);
        layoutCodes.put(R.layout.layout_up_coming_bills, 55);
        layoutCodes.put(R.layout.list_item_country_header, 56);
        layoutCodes.put(R.layout.list_item_roaming_countries,
            57);
        layoutCodes.put(R.layout.list_item_see_all_footer, 58);
        layoutCodes.put(R.layout.my_number_card_layout, 59);
        layoutCodes.put(R.layout.network_error_mvvm_layout, 60);
        layoutCodes.put(R.layout.network_error_mvvm_layoutv2,
            61);
        layoutCodes.put(R.layout.ott_dialog_fragment, 62);
        layoutCodes.put(R.layout.pending_card_bills_layout, 63);
        layoutCodes.put(R.layout.row_categories_list_layout,
            64);
        layoutCodes.put(R.layout.row_contact_us_list_layout, 65);
        layoutCodes.put(R.layout.row_nested_articles_layout, 66);
        layoutCodes.put(R.layout.row_sections_list_layout, 67);
        layoutCodes.put(R.layout.toolbar, 68);
    }

    /**
     * Resolves one inflated root view to its binding in three steps: table lookup by layoutId, a
     * null-tag check, then a two-level switch that first picks a group of 50 codes and then the
     * exact code. The component argument is not passed on; every binding is built with null in its
     * place. Results: null for an unknown layout, a RuntimeException for a missing tag, an
     * IllegalArgumentException for a wrong tag, otherwise a new binding object on every call.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
    {
        // Example: for R.layout.toolbar the table holds 68, so tmpCode is 68; for a layout id
        // never put into the table, get falls back to 0.
        int tmpCode = layoutCodes.get(layoutId);
        // Only positive codes are stored, so this single test covers every unregistered layout id;
        // the null lets the caller try other mappers instead of failing here.
        if (tmpCode <= 0) {
            return null;
        }
        // The tag is read once and reused by whichever case matches; it is checked for null before
        // the switch, so any registered layout with an untagged root view fails here with the
        // generic message rather than with a layout-specific one.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // layout codes are dispatched in groups of 50
        switch ((tmpCode - 1) / 50) {
            // Group 0 holds codes 1 to 50, since (code - 1) / 50 is 0 for all of them; code 1
            // gives 0 / 50 = 0 and code 50 gives 49 / 50 = 0. Every case inside returns or throws,
            // so control never falls out of this block into group 1; a case added here without a
            // return or throw would drop into the next group's switch.
            case 0: {
                switch (tmpCode) {
                // Reached only for a code from 1 to 50 that has no case label; the static block
                // has no such code.
                default:
                    return null;
                
                // Code 1 comes from bills_usage_logs_item in the static block; the case label and
                // that put must stay in step.
                case 1: {
                    // equals is called on the literal, so a tag that is not a String, or a String
                    // for another layout, simply fails the comparison and never throws from equals
                    // itself; the exception message then includes the tag through string
                    // concatenation.
                    if (!"layout/bills_usage_logs_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for bills_usage_logs_item is invalid. Received: " + tag);
                    }
    
                    // The binding is built directly on the supplied view with a null component;
                    // nothing is cached, so a second call for the same view builds a second
                    // binding object.
                    return new InfoCardBinding(null, view);
                }

                // Code 2 accepts only the tag for bottom_sheet_pay_outstanding_bill_dialog and
                // produces a CostDialogBinding; the binding class name and the layout name differ,
                // and only this switch ties them together.
                case 2: {
                    if (!"layout/bottom_sheet_pay_outstanding_bill_dialog_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for bottom_sheet_pay_outstanding_bill_dialog is invalid. Received: " + tag);
                    }
    
                    return new CostDialogBinding(null, view);
                }

                case 3: {
                    if (!"layout/cc_offline_roaming_help_platform_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for cc_offline_roaming_help_platform_list_item is invalid. Received: " + tag);
                    }
    
                    return new ItemDescriptionBinding(null, view);
                }

                // Code 4: the common_dialog layout is wrapped by PromoDialogBinding2, so changing
                // which class serves common_dialog means editing this case, not the static table.
                case 4:
                {
                    if (!"layout/common_dialog_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
                    }
    
                    return new PromoDialogBinding2(null, view);
                }

                case 5:
                {
                    if (!"layout/dialog_auto_renewal_confirmation_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for dialog_auto_renewal_confirmation is invalid. Received: " + tag);
                    }
    
                    return new FaqDialogBinding(null, view);
                }

                // Codes 6, 7 and 8 are the three base fragment layouts; each is checked against
                // its own tag, so a view inflated from fragment_base_layout_v2 is rejected by code
                // 6 even though the names share a prefix.
                case 6:
                {
                    if (!"layout/fragment_base_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_base_layout is invalid. Received: " + tag);
                    }
    
                    return new FragmentBaseLayoutBinding(null, view);
                }

                case 7:
                {
                    if (!"layout/fragment_base_layout_v2_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_base_layout_v2 is invalid. Received: " + tag);
                    }
    
                    return new FragmentBaseLayoutV2Binding(null, view);
                }

                case 8:
                {
                    if (!"layout/fragment_base_mvvm_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for fragment_base_mvvm is invalid. Received: " + tag);
                    }
    
                    return new FragmentBaseMvvmBinding(null, view);
                }

                case 9:
                {
                    if (!"layout/fragment_categories_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
                    }
    
                    return new HelpSearchBinding(null, view);
                }

                case 10:
                {
                    if (!"layout/fragment_consent_webview_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for fragment_consent_webview is invalid. Received: " + tag);
                    }
    
                    return new ConsentScreenBinding(null, view);
                }

                case 11:
                {
                    if (!"layout/fragment_contact_us_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                    }
    
                    return new ContactUsBinding(null, view);
                }

                // Code 12 pairs fragment_dashboard_pager with TabbedPagerBinding; as in every
                // case, the tag string must match the layout name exactly, including the trailing
                // _0.
                case 12:
                {
                    if (!"layout/fragment_dashboard_pager_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_dashboard_pager is invalid. Received: " + tag);
                    }
    
                    return new TabbedPagerBinding(null, view);
                }

                case 13:
                {
                    if (!"layout/fragment_email_set_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for fragment_email_set is invalid. Received: " + tag);
                    }
    
                    return new EmailNoticeBinding(null, view);
                }

                case 14:
                {
                    if (!"layout/fragment_otp_email_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_otp_email is invalid. Received: " + tag);
                    }
    
                    return new FragmentOtpEmailBinding(null, view);
                }

                case 15:
                {
                    if (!"layout/fragment_promo_code_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
                    }
    
                    return new PromoCodeBinding(null, view);
                }

                // Code 16 serves fragment_roaming_countries, while code 57 later serves
                // list_item_roaming_countries with a different binding class; the two layouts are
                // unrelated as far as this dispatch is concerned.
                case 16:
                {
                    if (!"layout/fragment_roaming_countries_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_roaming_countries is invalid. Received: " + tag);
                    }
    
                    return new CountrySearchBinding(null, view);
                }

                case 17:
                {
                    if (!"layout/fragment_sections_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for fragment_sections is invalid. Received: " + tag);
                    }
    
                    return new FaqBinding(null, view);
                }

                case 18:
                {
                    if (!"layout/fragment_usage_logs_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_usage_logs is invalid. Received: " + tag);
                    }
    
                    return new UsageLogsBinding(null, view);
                }

                // Code 19 maps fragment_usage_logs_confirmation to UsageDetailsBinding2, while
                // code 38 maps item_cdr_usage to UsageDetailsBinding; the two classes are distinct
                // and each is reachable only through its own code.
                case 19:
                {
                    if (!"layout/fragment_usage_logs_confirmation_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for fragment_usage_logs_confirmation is invalid. Received: " + tag);
                    }
    
                    return new UsageDetailsBinding2(null, view);
                }

                case 20:
                {
                    if (!"layout/intl_bill_banner_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_bill_banner_item is invalid. Received: " + tag);
                    }
    
                    return new RetryPaymentBinding(null, view);
                }

                case 21:
                {
                    if (!"layout/intl_bill_history_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_bill_history_item is invalid. Received: " + tag);
                    }
    
                    return new BillHistoryItemBinding2(null, view);
                }

                case 22:
                {
                    if (!"layout/intl_bills_au_service_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_bills_au_service_item is invalid. Received: " + tag);
                    }
    
                    return new SwitchCardBinding(null, view);
                }

                case 23:
                {
                    if (!"layout/intl_bills_email_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_bills_email_item is invalid. Received: " + tag);
                    }
    
                    return new EmailCardBinding(null, view);
                }

                // Code 24 is the one case whose binding class is imported from
                // com.alsabex.selfcare.databinding rather than from the app.databinding or
                // databinding packages used elsewhere.
                case 24:
                {
                    if (!"layout/intl_bills_header_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_bills_header_item is invalid. Received: " + tag);
                    }
    
                    return new LayoutBillsHeaderBinding(null, view);
                }

                case 25:
                {
                    if (!"layout/intl_bills_pay_now_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_bills_pay_now_item is invalid. Received: " + tag);
                    }
    
                    return new PayNowCardBinding(null, view);
                }

                case 26:
                {
                    if (!"layout/intl_current_bills_item_detail_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_current_bills_item_detail is invalid. Received: " + tag);
                    }
    
                    return new IntlCurrentBillsItemDetailBinding(null, view);
                }

                case 27:
                {
                   if (!"layout/intl_current_bills_item_footer_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_current_bills_item_footer is invalid. Received: " + tag);
                    }
    
                    return new IntlCurrentBillsItemFooterBinding(null, view);
                }

                case 28:
                {
                   if (!"layout/intl_current_bills_item_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for intl_current_bills_item_header is invalid. Received: " + tag);
                    }
    
                    return new CurrentBillBinding(null, view);
                }

                case 29:
                {
                    if (!"layout/intl_help_featured_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_help_featured_item is invalid. Received: " + tag);
                    }
    
                    return new SupportCardBinding2(null, view);
                }

                case 30:
                {
                    if (!"layout/intl_help_settings_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_help_settings_item is invalid. Received: " + tag);
                    }
    
                    return new HelpTopicBinding(null, view);
                }

                case 31:
                {
                    if (!"layout/intl_help_show_topics_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_help_show_topics is invalid. Received: " + tag);
                    }
    
                    return new SimpleTextBinding(null, view);
                }

                case 32:
                {
                    if (!"layout/intl_help_tickets_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_help_tickets is invalid. Received: " + tag);
                    }
    
                    return new SupportCardBinding(null, view);
                }

                // Codes 33 and 34 build IntlLayoutBillFragmentBinding and
                // IntlLayoutProfileBinding; the tags checked are intl_layout_bill_fragment and
                // intl_layout_profile respectively.
                case 33:
                {
                    if (!"layout/intl_layout_bill_fragment_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_layout_bill_fragment is invalid. Received: " + tag);
                    }
    
                    return new IntlLayoutBillFragmentBinding(null, view);
                }

                case 34:
                {
                    if (!"layout/intl_layout_profile_0".equals(tag)) {
                         throw new IllegalArgumentException("The tag for intl_layout_profile is invalid. Received: " + tag);
                    }
    
                    return new IntlLayoutProfileBinding(null, view);
                }

                case 35:
                {
                   if (!"layout/intl_list_header_view_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_list_header_view is invalid. Received: " + tag);
                    }
    
                    return new TitleBinding(null, view);
                }

                case 36:
                {
                    if (!"layout/intl_payment_card_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_payment_card_item is invalid. Received: " + tag);
                    }
    
                    return new PaymentCardBinding(null, view);
                }

                case 37:
                {
                    if (!"layout/intl_settings_about_card_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for intl_settings_about_card is invalid. Received: " + tag);
                    }
    
                    return new SectionHeaderBinding(null, view);
                }

                case 38:
                {
                   if (!"layout/item_cdr_usage_0".equals(tag)) {
                         throw new IllegalArgumentException("The tag for item_cdr_usage is invalid. Received: " + tag);
                    }
    
                    return new UsageDetailsBinding(null, view);
                }

                case 39:
                {
                    if (!"layout/item_product_allowance_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for item_product_allowance is invalid. Received: " + tag);
                    }
    
                    return new AllowanceBinding(null, view);
                }

                case 40:
                {
                   if (!"layout/item_promo_code_0".equals(tag)) {
                         throw new IllegalArgumentException("The tag for item_promo_code is invalid. Received: " + tag);
                    }
    
                    return new InstantItemBinding(null, view);
                }

                // Code 41 maps layout_account_suspension to MessageBinding after the usual exact
                // tag comparison.
                case 41:
                {
                    if (!"layout/layout_account_suspension_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_account_suspension is invalid. Received: " + tag);
                    }
    
                    return new MessageBinding(null, view);
                }

                case 42:
                {
                    if (!"layout/layout_bill_history_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_bill_history is invalid. Received: " + tag);
                    }
    
                    return new BillHistoryBinding(null, view);
                }

                case 43:
                {
                    if (!"layout/layout_bill_history_list_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_bill_history_list is invalid. Received: " + tag);
                    }
    
                    return new LayoutBillHistoryListBinding(null, view);
                }

                case 44:
                {
                    if (!"layout/layout_bill_instant_charges_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_bill_instant_charges is invalid. Received: " + tag);
                    }
    
                    return new LayoutBillInstantChargesBinding(null, view);
                }

                case 45:
                {
                    if (!"layout/layout_bills_view_more_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_bills_view_more is invalid. Received: " + tag);
                    }
    
                    return new SeeAllBinding(null, view);
                }

                case 46:
                {
                    if (!"layout/layout_dynamic_faq_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_dynamic_faq_item is invalid. Received: " + tag);
                    }
    
                    return new FaqTextBinding(null, view);
                }

                case 47:
                {
                    if (!"layout/layout_dynamic_faqs_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_dynamic_faqs is invalid. Received: " + tag);
                    }
    
                    return new RecyclerBinding(null, view);
                }

                case 48:
                {
                    if (!"layout/layout_first_bill_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_first_bill_info is invalid. Received: " + tag);
                    }
    
                    return new InfoHeaderBinding(null, view);
                }

                case 49:
                {
                    if (!"layout/layout_help_search_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_help_search_item is invalid. Received: " + tag);
                    }
    
                    return new SearchBarBinding(null, view);
                }

                // Code 50 is the last code in group 0, since (50 - 1) / 50 = 0; code 51 already
                // belongs to group 1.
                case 50:
                {
                    if (!"layout/layout_instant_charges_item_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_instant_charges_item is invalid. Received: " + tag);
                    }
    
                    // Like every case in this group, this return ends the call, which is what
                    // keeps group 0 from running on into the case 1 block below.
                    return new InstantChargesBinding2(null, view);
                }

                }
            }

            // Group 1 holds codes 51 to 100: code 51 gives 50 / 50 = 1 and code 68 gives 67 / 50 =
            // 1. Only 51 to 68 are registered; codes 69 to 100 would reach the inner default.
            case 1: {
                switch (tmpCode) {
                default:
                    // Returns null for a group-1 code without a label; with the present table no
                    // code from 69 to 100 exists, so this is reached only if the table gains such
                    // a code first.
                    return null;
    
                // Code 51, the first of group 1, wraps layout_plan_info_item in
                // LayoutPlanInfoItemBinding.
                case 51: {
                    if (!"layout/layout_plan_info_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_plan_info_item is invalid. Received: " + tag);
                    }
    
                    return new LayoutPlanInfoItemBinding(null, view);
                }
    
                case 52: {
                    if (!"layout/layout_profile_settings_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_profile_settings is invalid. Received: " + tag);
                    }
    
                    return new SettingsBinding(null, view);
                }
    
                case 53: {
                    if (!"layout/layout_stripe_card_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_stripe_card_fragment is invalid. Received: " + tag);
                    }
    
                    return new LayoutStripeCardFragmentBinding(null, view);
                }
    
                case 54: {
                    if (!"layout/layout_up_coming_bill_amount_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_up_coming_bill_amount is invalid. Received: " + tag);
                    }
    
                    return new UpcomingBillBinding(null, view);
                }
    
                // Code 55 checks the tag for layout_up_coming_bills, the plural layout, while code
                // 54 checks layout_up_coming_bill_amount; the two tags differ only after
                // "layout_up_coming_bill".
                case 55: {
                   if (!"layout/layout_up_coming_bills_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for layout_up_coming_bills is invalid. Received: " + tag);
                    }
    
                    // The class is written with its full package name because it has no import
                    // among the imports at the top of the file.
                    return new databinding.LayoutUpComingBillsBinding(null, view);
                }
    
                case 56: {
                    if (!"layout/list_item_country_header_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for list_item_country_header is invalid. Received: " + tag);
                    }
    
                    return new ListItemCountryHeaderBinding(null, view);
                }
    
                case 57: {
                   if (!"layout/list_item_roaming_countries_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for list_item_roaming_countries is invalid. Received: " + tag);
                    }
    
                    return new CountryItemBinding(null, view);
                }
    
                case 58: {
                    if (!"layout/list_item_see_all_footer_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for list_item_see_all_footer is invalid. Received: " + tag);
                    }
    
                    return new ListItemSeeAllFooterBinding(null, view);
                }

                case 59: {
                    if (!"layout/my_number_card_layout_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for my_number_card_layout is invalid. Received: " + tag);
                    }
    
                    return new MobileNumberBinding(null, view);
                }
                    
                // Codes 60 and 61 are the two network-error layouts; the first yields
                // ErrorLayoutBinding and the v2 layout yields ErrorStateBinding, so each error
                // screen gets its own binding type.
                case 60: {
                    if (!"layout/network_error_mvvm_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for network_error_mvvm_layout is invalid. Received: " + tag);
                    }

                    return new ErrorLayoutBinding(null, view);
                }
                        
                case 61:
                {
                    if (!"layout/network_error_mvvm_layoutv2_0".equals(tag)){
                        throw new IllegalArgumentException("The tag for network_error_mvvm_layoutv2 is invalid. Received: " + tag);
                        }
    
                    return new ErrorStateBinding(null, view);
                }
            
                // Code 62 compares against the tag for ott_dialog_fragment and yields
                // OtpDialogBinding; the tag must match the layout name as written in the static
                // table.
                case 62:
                {
                    if (!"layout/ott_dialog_fragment_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for ott_dialog_fragment is invalid. Received: " + tag);
                    }
    
                    return new OtpDialogBinding(null, view);
                }
    
                case 63:
                {
                    if (!"layout/pending_card_bills_layout_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for pending_card_bills_layout is invalid. Received: " + tag);
                    }
    
                    return new PaymentOptionsBinding(null, view);
                }
    
                // Codes 64 to 67 cover the four row_ layouts; each builds a different binding
                // class after its own tag check.
                case 64:
                {
                    if (!"layout/row_categories_list_layout_0".equals(tag)) {
                       throw new IllegalArgumentException("The tag for row_categories_list_layout is invalid. Received: " + tag);
                    }
    
                    return new CategoryBinding(null, view);
                }
    
                case 65:
                {
                   if (!"layout/row_contact_us_list_layout_0".equals(tag)) {
                      throw new IllegalArgumentException("The tag for row_contact_us_list_layout is invalid. Received: " + tag);
                    }
    
                    return new SupportDescriptionBinding2(null, view);
                }

                case 66:
                {
                   if (!"layout/row_nested_articles_layout_0".equals(tag)) {
                      throw new IllegalArgumentException("The tag for row_nested_articles_layout is invalid. Received: " + tag);
                    }
    
                    return new NestedArticleBinding(null, view);
                }

                case 67:
                {
                   if (!"layout/row_sections_list_layout_0".equals(tag)) {
                      throw new IllegalArgumentException("The tag for row_sections_list_layout is invalid. Received: " + tag);
                    }
    
                    return new TextIconBinding(null, view);
                }

                // Code 68 is the highest code in the table, matching the initial capacity of 68 in
                // layoutCodes.
                case 68:
                {
                    if (!"layout/toolbar_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                    }
    
                    // As in every case, a fresh binding is returned around the given view with a
                    // null component.
                    return new ToolbarBinding(null, view);
                }

                }
            }
        }
        // Reached only when the group index is 2 or more, that is a code above 100; no such code
        // is registered, since groups 0 and 1 return or throw on every path.
        return null;
    }

    /**
     * Handles a layout whose binding spans several root views. An empty array gives null before
     * the table is read; a null array would fail on length with a NullPointerException from the
     * language itself.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
    {
        if (views.length == 0)
            return null;
        // The tag check runs only for layouts in the table; an unknown layoutId skips it and goes
        // straight to the null result.
        if (layoutCodes.get(layoutId) > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        // Null is returned whether or not the layout is registered, so this overload builds no
        // binding; its only effect is the exception when a registered layout's first view has no
        // tag.
        return null;
    }

}
