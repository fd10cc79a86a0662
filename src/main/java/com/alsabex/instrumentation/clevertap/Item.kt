/*
 * Enumerates item constants, each holding an Android string resource id that getLabel turns into
 * label text through a Context. Labels are looked up at call time, so the text follows the app's
 * resources and the device configuration, not the constant name. A constant's name and its
 * resource name do not always match, so change the resource id, not the name, to change a label.
 */
package com.alsabex.instrumentation.clevertap

import android.content.Context
import com.alsabex.instrumentation.R

/**
 * resValue must be an R.string id; getLabel hands it straight to Context.getString, which throws
 * Resources.NotFoundException for an id with no string.
 */
enum class Item(
    private val resValue: Int
) {

    /**
     * Declaration order sets each ordinal, so inserting an entry shifts the ordinal of every entry
     * after it.
     */
    InsRoot(R.string.ct_what_ins_root),
    InsLearnMore(R.string.ct_what_ins_learn_more),
    InsRootNext(R.string.ct_what_ins_root_next),
    InsDevInfo(R.string.ct_what_ins_dev_info),
    InsDevInfoNext(R.string.ct_what_ins_dev_info_next),
    SisticConfirmPay(R.string.ct_what_sistic_confirm_pay),
    BillsICExpand(R.string.ct_what_bills_ic_expand),
    BillsClickFromDashboard(R.string.ct_what_bills_click_from_dashboard),
    BillsChangeCC(R.string.ct_what_bills_change_cc),
    /**
     * Name and resource differ in word order here: BillsChangeCCCancel maps to
     * ct_what_bills_cancel_change_cc.
     */
    BillsChangeCCCancel(R.string.ct_what_bills_cancel_change_cc),
    BillsChangeEmail(R.string.ct_what_bills_change_email),
    BillsSendEmail(R.string.ct_what_bills_send_email),
    BillsViewPdf(R.string.ct_what_bills_view_pdf),
    VasBoostClick(R.string.ct_what_vas_boost_click),
    VasBoostBuy(R.string.ct_what_vas_boost_buy),
    /**
     * VasAddonSub and VasAddonUnsub map to the shortened resources ct_what_vas_ao_sub and
     * ct_what_vas_ao_unsub.
     */
    VasAddonSub(R.string.ct_what_vas_ao_sub),
    VasAddonUnsub(R.string.ct_what_vas_ao_unsub),
    VasProductClose(R.string.ct_what_vas_product_close),
    /**
     * The resource puts revamp first: ct_what_revamp_vas_addon_seemore.
     */
    VasRevampAddonSeeMore(R.string.ct_what_revamp_vas_addon_seemore),
    SettingsAutoboostOff(R.string.ct_what_settings_autoboost_off),
    SettingsAutoboostOn(R.string.ct_what_settings_autoboost_on),
    VoucherGotoWeb(R.string.ct_what_voucher_goto_web),
    VoucherMarkUsed(R.string.ct_what_voucher_mark_used),
    //churn
    CancelTermination(R.string.ct_what_cancel_termination),
    /**
     * CTermCancel and CancelTermination point to two different resources, ct_what_cancel_term and
     * ct_what_cancel_termination, so their labels can differ.
     */
    CTermCancel(R.string.ct_what_cancel_term),
    CTermPerk(R.string.ct_what_cancel_term_perk),
    PChurnCancel(R.string.ct_what_pchurn_cancel),
    PChurnPerk(R.string.ct_what_pchurn_perk),
    //shop
    ShopOffers(R.string.ct_what_shop_offers),
    ShopOffersProduct(R.string.ct_what_shop_offers_product),
    ShopPurchasePopup(R.string.ct_what_shop_purchase_popup),
    ShopConfirmPurchase(R.string.ct_what_shop_confirm_purchase),
    ShopConfirmPurchasePopup(R.string.ct_what_shop_confirm_purchase_popup),
    ShopPayGClose(R.string.ct_what_shop_payg_close),
    ShopPayGSettings(R.string.ct_what_shop_payg_settings),
    ShopPhone(R.string.ct_what_shop_phone),
    ToolbarHelp(R.string.ct_what_toolbar_help),
    ToolbarNotifs(R.string.ct_what_toolbar_notifs),
    //discover
    DiscoverDailyPack(R.string.ct_what_discover_daily_pack),
    DiscoverDailyPackUnlock(R.string.ct_what_discover_daily_pack_unlock),
    DiscoverDailyPackOpen(R.string.ct_what_discover_daily_pack_open),
    DiscoverDailyPackSeeAll(R.string.ct_what_discover_daily_pack_see_all),
    DiscoverDailyPackGiveaway(R.string.ct_what_discover_daily_pack_giveaway),
    DiscoverDailyPackClick(R.string.ct_what_discover_daily_pack_click),
    DiscoverTabMovies(R.string.ct_what_discover_tab_movies),
    DiscoverTabEvents(R.string.ct_what_discover_tab_events),
    DiscoverTabToday(R.string.ct_what_discover_tab_today),
    DiscoverMovieDetails(R.string.ct_what_discover_movie_details),
    DiscoverEvents(R.string.ct_what_discover_events),
    DiscoverEventsSaved(R.string.ct_what_discover_events_saved),
    //help
    HelpTelco(R.string.ct_what_help_telco),
    HelpDynamicFaq(R.string.ct_what_help_dynamic_faq),
    HelpArticleClick(R.string.ct_what_help_article_click),
    HelpCategoryClick(R.string.ct_what_help_category_click),
    HelpSectionClick(R.string.ct_what_help_section_click),
    HelpContactUs(R.string.ct_what_help_contact_us),
    HelpNeedMore(R.string.ct_what_help_need_more),
    HelpLiveChat(R.string.ct_what_help_livechat),
    HelpVoicemail(R.string.ct_what_help_voicemail),
    HelpEmail(R.string.ct_what_help_email),
    SearchClick(R.string.ct_what_search_click),
    /**
     * SearchSubmit maps to ct_what_search_enter, and SearchCantFind below uses a help resource,
     * ct_what_help_cannot_find.
     */
    SearchSubmit(R.string.ct_what_search_enter),
    SearchResult(R.string.ct_what_search_result),
    SearchCantFind(R.string.ct_what_help_cannot_find),
    DashboardNonTelco(R.string.ct_what_dashboard_nontelco),
    DashboardTelco(R.string.ct_what_dashboard_telco),
    RevampDashboardTelco(R.string.ct_what_revamp_dashboard_telco),
    DashboardMyPlanExpand(R.string.ct_what_dashboard_my_plan_expand),
    RevampPlanDetails(R.string.ct_what_revamp_plan_details),
    DashboardBaseIButton(R.string.ct_what_dashboard_base_i_button),
    //profile
    Profile(R.string.ct_what_profile_telco),
    ProfileBuyDevice(R.string.ct_what_profile_buy_device),
    ProfileEditNickname(R.string.ct_what_profile_edit_nickname),
    ProfileEditEmail(R.string.ct_what_profile_edit_email),
    //polls
    PollingGame(R.string.ct_what_polling_game),
    PollingGameVote(R.string.ct_what_polling_game_vote),
    PollingGameShareRes(R.string.ct_what_polling_game_share_res),
    PollingGameShareQues(R.string.ct_what_polling_game_share_ques),
    //articles
    DiscoverArticle(R.string.ct_what_discover_article),
    DiscoverArticleClick(R.string.ct_what_discover_article_click),
    DiscoverArticleLike(R.string.ct_what_discover_article_like),
    DiscoverArticleRemind(R.string.ct_what_discover_article_remind),
    DiscoverArticleShare(R.string.ct_what_discover_article_share),
    DiscoverArticlePurchase(R.string.ct_what_discover_article_purchase),
    DiscoverSearchHome(R.string.ct_what_discover_search_home),
    DiscoverExplore(R.string.ct_what_discover_explore),
    DiscoverCategoryMovies(R.string.ct_what_discover_category_movies),
    DiscoverCategoryDailyPack(R.string.ct_what_discover_category_dailypack),
    //generic
    Banner(R.string.ct_what_banner),
    Tile(R.string.ct_what_tile),
    Button(R.string.ct_what_button),
    TextField(R.string.ct_what_text_field),
    Text(R.string.ct_what_text),
    Icon(R.string.ct_what_icon),
    Close(R.string.ct_what_close),
    /**
     * Button, ButtonPrimary, ButtonSecondary and ButtonTertiary each have their own resource, so
     * each yields a separate label.
     */
    ButtonPrimary(R.string.ct_what_button_primary),
    ButtonSecondary(R.string.ct_what_button_secondary),
    ButtonTertiary(R.string.ct_what_button_tertiary),
    Customize(R.string.ct_what_customize),

    //offer pop up
    ShopOfferPrimaryBtn(R.string.ct_what_shop_offer_primary_btn),
    ShopOfferSecondaryBtn(R.string.ct_what_shop_offer_secondary_btn),
    ShopOfferTertiaryBtn(R.string.ct_what_shop_offer_tertiary_btn),
    // app rating dialog
    AppRating(R.string.ct_what_app_rating_dialog),
    AppRatingDismiss(R.string.ct_what_app_rating_dialog_dismiss),
    /**
     * AppRatingSubmitRating and AppRatingGiveFeedback map to ct_what_app_rating_dialog_rating and
     * ct_what_app_rating_dialog_feedback.
     */
    AppRatingSubmitRating(R.string.ct_what_app_rating_dialog_rating),
    AppRatingGiveFeedback(R.string.ct_what_app_rating_dialog_feedback),
    AppRatingPopup(R.string.ct_what_app_rating_pop_up),
    //quests
    Quests(R.string.ct_what_quests),
    /**
     * Resource word order differs here too; for example, QuestsDirectRewardPopup maps to
     * ct_what_quests_rewards_direct_popup.
     */
    QuestsDirectRewardPopup(R.string.ct_what_quests_rewards_direct_popup),
    QuestsNonDirectRewardPopup(R.string.ct_what_quests_non_direct_rewards_popup),
    QuestsChallengeDescPopup(R.string.ct_what_quests_challenge_desc_popup),
    //CES
    CES(R.string.customer_effort_score);

    /**
     * Resolves the label on each call. CES, the last entry, reads customer_effort_score, the only
     * resource here without the ct_what_ prefix.
     */
    fun getLabel(context: Context): String {
        return context.getString(resValue)
    }
}
