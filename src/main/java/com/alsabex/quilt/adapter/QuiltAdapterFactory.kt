/*
 * Gathers every quilt row adapter into one list, with all of them sharing the same Repository, and
 * turns that list into the arguments of a single CompositeAdapter. Nothing is cached, so each
 * create call builds fresh adapter instances and a new composite. Only the two section expanders
 * receive the optional toggle listener. DisclaimerComponentAdapter is built without the
 * repository.
 */
package com.alsabex.quilt.adapter

import app.data.repository.Repository
import com.alsabex.quilt.adapter.cadapters.*
import com.alsabex.quilt.adapter.wadapters.*

/**
 * Builds the [CompositeAdapter] that renders quilt rows: one adapter per widget and component
 * type, each asked in this order whether it matches an item. [toggleListener] is handed to the
 * section expanders, which report to it when they open or close.
 */
object QuiltAdapterFactory {
    // With these two annotations, Java callers can write QuiltAdapterFactory.create(repository) or
    // create(repository, listener) without going through INSTANCE and without passing the default
    // null.
    @JvmStatic
    @JvmOverloads
    fun create(delegate: Repository, toggleListener: OnToggleListener? = null): CompositeAdapter {
        // Typed as ComponentAdapter so every entry is a BaseDelegateAdapter<Any>. Adapters are
        // asked in list order, so where a new adapter is inserted matters. A broad matcher such as
        // TileRewardRedeemCardComponentAdapter, which accepts any Gauge2, sits at the end.
        // SectionExpanderComponentAdapter and SectionExpanderCenterComponentAdapter share the same
        // toggleListener instance, which may be null.
        val adapters: List<ComponentAdapter> = listOf(
            CarouselWidgetAdapter(delegate),
            GenericCarouselWidgetAdapter(delegate),
            GridMaxFourAdapter(delegate),
            GridMaxTwoAdapter(delegate),
            GridMaxTwoExpandableAdapter(delegate),
            MediumCarouselAdapter(delegate),
            NotificationBannerWidgetAdapter(delegate),
            SmallCarouselAdapter(delegate),
            TextWidgetAdapter(delegate),
            AddonExpandableWidgetAdapter(delegate),
            AddOnImageTileComponentAdapter(delegate),
            AddonSectionComponentAdapter(delegate),
            AddonTileComponentAdapter(delegate),
            ClickableChipAdapter(delegate),
            CreditCardTileAdapter(delegate),
            DisclaimerComponentAdapter(),
            DisclaimerTextAdapter(delegate),
            ElevatedCardImageComponentAdapter(delegate),
            ElevatedCardListComponentAdapter(delegate),
            HeaderCenterComponentAdapter(delegate),
            HorizontalButtonsComponentAdapter(delegate),
            ImageCenterComponentAdapter(delegate),
            LegendAdapter(delegate),
            LoyaltyBadgeAdapter(delegate),
            ManageTileAdapter(delegate),
            NotificationBannerComponentAdapter(delegate),
            NotificationTileAdapter(delegate),
            PlanDetailAdapter(delegate),
            PlanDetailHeaderAdapter(delegate),
            PlanDetailMinimalAdapter(delegate),
            PlanHeaderAdapter(delegate),
            PlanSectionHeaderAdapter(delegate),
            PlanTileInfoComponentAdapter(delegate),
            SectionExpanderComponentAdapter(delegate, toggleListener),
            TelcoDetailComponentAdapter(delegate),
            TileActionIconRightAdapter(delegate),
            TileAddressAdapter(delegate),
            TileBannerAdapter(delegate),
            TileBubbleButtonComponentAdapter(delegate),
            TileButtonAdapter(delegate),
            TileButtonSecondaryComponentAdapter(delegate),
            TileButtonSecondaryDestructiveComponentAdapter(delegate),
            TileChipCenterComponentAdapter(delegate),
            TileDataUsageCardAdapter(delegate),
            TileDetailCardAdapter(delegate),
            TileElevatedCreditCardComponentAdapter(delegate),
            TileElevatedNavRightComponentAdapter(delegate),
            TileImageAdapter(delegate),
            TileImagePaddingAdapter(delegate),
            TileNavRightCardComponentAdapter(delegate),
            TileNavRightCardV2ComponentAdapter(delegate),
            TileNavRightComponentAdapter(delegate),
            TileNavRightElevatedCardComponentAdapter(delegate),
            TilePaygUsageCardAdapter(delegate),
            TileProductInfoVerticalComponentAdapter(delegate),
            TileRadioRightComponentAdapter(delegate),
            TileReferCardComponentAdapter(delegate),
            TileRewardElevatedCardComponentAdapter(delegate),
            TileRewardTrackerComponentAdapter(delegate),
            TileTextAdapter(delegate),
            TileTextCenterAdapter(delegate),
            TileTextComponentAdapter(delegate),
            TileTextHeaderCenterComponentAdapter(delegate),
            TileTextInfoComponentAdapter(delegate),
            TileToggleRightHelpAdapter(delegate),
            TileUsageCardComponentAdapter(delegate),
            TileUserGridComponentAdapter(delegate),
            TileVerticalBannerComponentAdapter(delegate),
            ToggleRightComponentAdapter(delegate),
            UserBaseCardUsageComponentAdapter(delegate),
            UserRoamingCardDefaultComponentAdapter(delegate),
            UserRoamingCardUsageComponentAdapter(delegate),
            ListItemExpandableComponentAdapter(delegate),
            ExpandedListItemAdapter(delegate),
            SectionExpanderCenterComponentAdapter(delegate, toggleListener),
            TileShowHideComponentAdapter(delegate),
            TileTelcoProfileComponentAdapter(delegate),
            TileActivityCardComponentAdapter(delegate),
            TileStatusCardComponentAdapter(delegate),
            TileElevatedCardTextDelegate(delegate),
            ElevatedCardListDelegate(delegate),
            CardsImageTextVerticalWithFormComponentAdapter(delegate),
            TileRewardRedeemCardComponentAdapter(delegate)
        )
        // The list cast is unchecked because generics are erased at runtime. toTypedArray then
        // copies the adapters into an IDelegateAdapter array, and the spread operator hands them
        // to CompositeAdapter as separate varargs in the same order as the list.
        @Suppress("UNCHECKED_CAST")
        return CompositeAdapter(*(adapters as List<IDelegateAdapter<Any>>).toTypedArray())
    }
}
