/*
 * Supplies Gson with polymorphic adapters for two base types, Widget and ContentItem, so JSON
 * objects can be read into, and written from, their concrete classes. When Gson asks for an
 * adapter, create compares the requested raw class with the two base classes. On a match it builds
 * a QuiltTypeAdapterFactory keyed on the "type" field, registers each concrete class under its
 * label, and returns the adapter that factory creates for the same Gson and token. Any other
 * requested type gets null, which leaves it to Gson's other factories. The class has no fields, so
 * calls share no state and need no order.
 */
package com.alsabex.api.adapter;

import com.alsabex.api.gson.QuiltTypeAdapterFactory;
import com.alsabex.quilt.repo.model.widgets.Widget;
import com.alsabex.quilt.repo.model.widgets.FooterWidget;
import com.alsabex.quilt.repo.model.widgets.BottomSheetWidget;
import com.alsabex.quilt.repo.model.widgets.BottomSticky;
import com.alsabex.quilt.repo.model.widgets.BottomStickyFloating;
import com.alsabex.quilt.repo.model.widgets.MediumCarouselWidget;
import com.alsabex.quilt.repo.model.widgets.SmallCarouselWidget;
import com.alsabex.quilt.repo.model.widgets.GridMaxFourWidget;
import com.alsabex.quilt.repo.model.widgets.ConfigurationWidget;
import com.alsabex.quilt.repo.model.widgets.GridMaxTwoExpandableWidget;
import com.alsabex.quilt.repo.model.widgets.RecyclerWidget;
import com.alsabex.quilt.repo.model.widgets.NotificationBannerWidget;
import com.alsabex.quilt.repo.model.widgets.PageNavigationBarWidget;
import com.alsabex.quilt.repo.model.widgets.ListWidget;
import com.alsabex.quilt.repo.model.widgets.RightBottomFloating;
import com.alsabex.quilt.repo.model.widgets.RoamingCardBaseWidget;
import com.alsabex.quilt.repo.model.widgets.UserBaseCardWidget;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import app.feedback.model2.Banner;
import app.feedback.model2.Carousel;
import app.feedback.model2.ContentItem;
import app.feedback.model2.Notice;
import app.feedback.model2.Callout;
import app.feedback.model2.Promo;
import app.feedback.model2.Summary;
import app.feedback.model2.Spotlight;
import app.feedback.model2.Highlight;
import app.feedback.model2.Feature;
import app.feedback.model2.Teaser;
import app.feedback.model2.Pager;
import app.feedback.model2.Tracker;
import app.feedback.model2.Digest;
import app.feedback.model2.Ticker;
import app.feedback.model2.Pinned;
import app.feedback.model2.Stamp;
import app.feedback.model2.TileElevatedCardImageComponent2;
import app.feedback.model2.Badge;
import app.feedback.model2.Shortcut;
import app.feedback.model2.Hero;
import app.feedback.model2.Ribbon;
import app.feedback.model2.Tip;
import app.feedback.model2.Panel;
import app.feedback.model2.Slider;
import app.feedback.model2.Chip2;
import app.feedback.model2.Nudge;
import app.feedback.model2.TileElevatedCardListComponent;
import app.feedback.model2.Tag;
import app.feedback.model2.Stack;
import app.feedback.model2.Strip;
import app.feedback.model2.Card;
import app.feedback.model2.Alert;
import app.feedback.model2.Menu2;
import app.feedback.model2.Grid;
import app.feedback.model2.Rail;
import app.feedback.model2.Row;
import app.feedback.model2.Lane;
import app.feedback.model2.Tab;
import app.feedback.model2.Pill;
import app.feedback.model2.PlanTile;
import app.feedback.model2.Cluster;
import app.feedback.model2.Frame;
import app.feedback.model2.Sheet;
import app.feedback.model2.ActionOnly;
import app.feedback.model2.Toggle2;
import app.feedback.model2.Gauge2;
import app.feedback.model2.Tally;
import app.feedback.model2.Stripe;
import app.feedback.model2.Chart;
import app.feedback.model2.Marker;
import app.feedback.model2.Flag;
import app.feedback.model2.Notch;
import app.feedback.model2.CardComponent;
import app.feedback.model2.Pulse;
import app.feedback.model2.Beacon;
import app.feedback.model2.Hint;
import app.feedback.model2.Bulletin;
import app.feedback.model2.Spark;
import app.feedback.model2.Ring;
import app.feedback.model2.Orb;
import app.feedback.model2.Glow;
import app.feedback.model2.Dial;
import app.feedback.model2.Knob;
import app.feedback.model2.Halo;
import app.feedback.model2.Ledger;
import app.feedback.model2.Slate;
import app.feedback.model2.Pane;
import app.feedback.model2.Vista;
import app.feedback.model2.Lens;
import app.feedback.model2.Mosaic;
import app.feedback.model2.Kiosk;
import app.feedback.model2.ActivityCard;
import app.feedback.model2.Gallery;
import app.feedback.model2.Board;
import app.feedback.model2.Reminder;
import app.feedback.model2.Prompt;

/**
 * create uses raw TypeAdapter and TypeToken types, so nothing ties the returned adapter to the
 * token's type parameter at compile time. Only the identity checks below keep each adapter paired
 * with its own base class, so a new branch must compare against the same class it passes to
 * QuiltTypeAdapterFactory.of.
 */
public final class WidgetComponentAdapter implements TypeAdapterFactory {
  @Override
  public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
    // Only the erased class is compared, so a generic token resolves the same way as its plain
    // class. The full token is still handed to create in each branch, so the built adapter sees
    // the type that was actually requested.
    Class rawType = typeToken.getRawType();
    // The test is identity, not isAssignableFrom: a request for a concrete subtype such as
    // ListWidget does not match here and gets null, so only values declared as one of the two base
    // types go through the label lookup. This Widget is the com.alsabex.quilt.repo.model.widgets
    // class. app.feedback.model2.Widget has the same simple name and cannot also be imported,
    // which is why it is written out in full where it is registered under ContentItem.
    if (rawType == Widget.class) {
      // Each call builds a new factory on the base class with "type" as the discriminator field
      // and pairs every concrete class with one label. For example, an object whose type is
      // "carousel-small" is paired with SmallCarouselWidget, and one whose type is "grid-max-two"
      // with ConfigurationWidget. The pairing comes only from this list, not from class names, so
      // adding a widget means adding a registerSubtype line with a label not already used in this
      // chain.
      return QuiltTypeAdapterFactory.of(Widget.class, "type")
        .registerSubtype(FooterWidget.class, "addon-expandable")
        .registerSubtype(BottomSheetWidget.class, "bottom-sheet")
        .registerSubtype(BottomSticky.class, "bottom-sticky")
        .registerSubtype(BottomStickyFloating.class, "bottom-sticky-floating")
        .registerSubtype(MediumCarouselWidget.class, "carousel-medium")
        .registerSubtype(SmallCarouselWidget.class, "carousel-small")
        .registerSubtype(GridMaxFourWidget.class, "grid-max-four")
        .registerSubtype(ConfigurationWidget.class, "grid-max-two")
        .registerSubtype(GridMaxTwoExpandableWidget.class, "grid-max-two-expandable")
        .registerSubtype(RecyclerWidget.class, "header-tabs")
        .registerSubtype(NotificationBannerWidget.class, "notification-banner")
        .registerSubtype(PageNavigationBarWidget.class, "page-navigation-bar")
        .registerSubtype(ListWidget.class, "list")
        .registerSubtype(RightBottomFloating.class, "right-bottom-floating")
        .registerSubtype(RoamingCardBaseWidget.class, "roaming-card-base")
        .registerSubtype(UserBaseCardWidget.class, "user-base-card")
        .create(gson, typeToken);
    } else if (rawType == ContentItem.class) {
      // ContentItem subclasses come from the model2 package. All of them share the one "type" discriminator,
      // so their labels must not collide.
      return QuiltTypeAdapterFactory.of(ContentItem.class, "type")
        .registerSubtype(Summary.class, "addon-image-tile")
        .registerSubtype(Digest.class, "addon-disclaimer")
        .registerSubtype(Panel.class, "addon-section")
        .registerSubtype(Strip.class, "addon-tile")
        .registerSubtype(Pill.class, "cards-image-text-vertical-with-form")
        .registerSubtype(Tally.class, "clickable-chip")
        .registerSubtype(CardComponent.class, "floating-button")
        .registerSubtype(Ring.class, "legend")
        .registerSubtype(Slate.class, "list-item-expandable")
        .registerSubtype(Board.class, "list-item-expanded")
        .registerSubtype(Notice.class, "manage-tile")
        .registerSubtype(Spotlight.class, "multiline-drop-down")
        .registerSubtype(Ticker.class, "plan-detail")
        .registerSubtype(Hero.class, "plan-detail-header")
        .registerSubtype(Chip2.class, "plan-detail-minimal")
        .registerSubtype(Card.class, "plan-header")
        .registerSubtype(Lane.class, "plan-section-header")
        .registerSubtype(PlanTile.class, "plan-tile-info")
        .registerSubtype(ActionOnly.class, "product_popup_bottom_sheet")
        .registerSubtype(Marker.class, "section-expander")
        .registerSubtype(Hint.class, "section-expander-center")
        .registerSubtype(Knob.class, "telco-detail")
        .registerSubtype(Pane.class, "tile-action-icon-right")
        .registerSubtype(ActivityCard.class, "tile-activity-card")
        .registerSubtype(Callout.class, "tile-address")
        .registerSubtype(Highlight.class, "tile-banner")
        .registerSubtype(Pinned.class, "tile-bubble-button")
        .registerSubtype(Ribbon.class, "tile-button")
        .registerSubtype(Nudge.class, "tile-button-secondary")
        .registerSubtype(Alert.class, "tile-button-secondary-destructive")
        .registerSubtype(Tab.class, "tile-button-text")
        .registerSubtype(Toggle2.class, "tile-chip-center")
        .registerSubtype(Flag.class, "tile-credit-card")
        .registerSubtype(Orb.class, "tile-data-usage-card")
        .registerSubtype(Vista.class, "tile-detail-card")
        .registerSubtype(Banner.class, "tile-disclaimer-left")
        .registerSubtype(Pager.class, "tile-elevated-card-detail-list")
        .registerSubtype(TileElevatedCardImageComponent2.class, "tile-elevated-card-image")
        .registerSubtype(TileElevatedCardListComponent.class, "tile-elevated-card-details")
        .registerSubtype(Grid.class, "tile-elevated-card-text")
        .registerSubtype(Cluster.class, "tile-elevated-credit-card")
        .registerSubtype(Stripe.class, "tile-elevated-nav-right")
        .registerSubtype(Pulse.class, "tile-header-center")
        .registerSubtype(Spark.class, "tile-horizontal-buttons")
        .registerSubtype(Halo.class, "tile-html-text")
        .registerSubtype(Lens.class, "tile-image")
        .registerSubtype(Carousel.class, "tile-image-center")
        .registerSubtype(Reminder.class, "tile-image-padding")
        .registerSubtype(Tracker.class, "tile-nav-right")
        .registerSubtype(Badge.class, "tile-nav-right-card")
        .registerSubtype(app.feedback.model2.Widget.class, "tile-nav-right-card-v2")
        .registerSubtype(Menu2.class, "tile-nav-right-elevated-card")
        .registerSubtype(Frame.class, "tile-notification")
        .registerSubtype(Chart.class, "tile-notification-banner")
        .registerSubtype(Bulletin.class, "tile-payg-usage-card")
        .registerSubtype(Glow.class, "tile-product-info-vertical")
        .registerSubtype(Ledger.class, "tile-progress-tracker")
        .registerSubtype(Gallery.class, "tile-radio-right")
        .registerSubtype(Promo.class, "tile-refer-card")
        .registerSubtype(Shortcut.class, "tile-reward-elevated-card")
        .registerSubtype(Gauge2.class, "tile-reward-redeem-detail")
        .registerSubtype(Notch.class, "tile-reward-tracker")
        .registerSubtype(Dial.class, "tile-show-hide")
        .registerSubtype(Mosaic.class, "tile-status-card")
        .registerSubtype(Feature.class, "tile-telco-profile")
        .registerSubtype(Stamp.class, "tile-text")
        .registerSubtype(Tip.class, "tile-text-center")
        .registerSubtype(Tag.class, "tile-text-header-center")
        .registerSubtype(Rail.class, "tile-text-info")
        .registerSubtype(Sheet.class, "tile-toggle-right")
        .registerSubtype(Beacon.class, "tile-toggle-right-help")
        .registerSubtype(Kiosk.class, "tile-usage-card")
        .registerSubtype(Prompt.class, "tile-user-grid")
        .registerSubtype(Teaser.class, "tile-vertical-banner")
        .registerSubtype(Slider.class, "user-base-card-usage")
        .registerSubtype(Stack.class, "user-roaming-card-default")
        .registerSubtype(Row.class, "user-roaming-card-usage")
        .create(gson, typeToken);
    }
    // Returning null is Gson's signal that this factory does not handle the type, so Gson goes on
    // to its other registered factories or its built-in reflective adapter. This is the path for
    // every type other than the two bases, including each registered subtype when it is requested
    // directly rather than through Widget or ContentItem.
    return null;
  }
}
