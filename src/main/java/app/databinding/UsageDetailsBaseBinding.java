/*
 * Abstract data-binding base for a usage-record card; a subclass fills it with views already found
 * in its layout. It keeps the card, a collapsed summary row with four summary texts, an expanded
 * section of label and value texts, and an arrow image, all as final public references. It passes
 * 0 to ViewDataBinding, so it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for one usage record: a collapsed summary row and an expanded table of labels and values.
 */
public abstract class UsageDetailsBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * layoutCollapsed and layoutExpanded are two separate ConstraintLayouts. Nothing in this class
   * shows or hides either of them.
   */
  @NonNull
  public final ConstraintLayout layoutCollapsed;

  @NonNull
  public final ConstraintLayout layoutExpanded;

  @NonNull
  public final MaterialCardView layoutMain;

  /**
   * From here the texts come in label and value pairs named X and XValue, such as textViewCost and
   * textViewCostValue. textViewCategoryValue is declared apart from its label, after
   * textViewToValue.
   */
  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewConsumption;

  @NonNull
  public final TextView textViewConsumptionValue;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewCostValue;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewCountryValue;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewEndValue;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewFromValue;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewStartValue;

  @NonNull
  public final TextView textViewTo;

  @NonNull
  public final TextView textViewToValue;

  @NonNull
  public final TextView textViewCategoryValue;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewTypeValue;

  /**
   * The four summary texts are separate views from the Start, End and Cost label and value pairs
   * above, even though their names overlap.
   */
  @NonNull
  public final TextView textViewSummaryCost;

  @NonNull
  public final TextView textViewSummaryDuration;

  @NonNull
  public final TextView textViewSummaryEnd;

  @NonNull
  public final TextView textViewSummaryStart;

  /**
   * Arguments follow field declaration order, not pair order: textViewCategoryValue comes after
   * textViewToValue and before textViewType. A subclass must match this sequence exactly, because
   * all but four arguments share the TextView type and a swapped pair still compiles.
   */
  public UsageDetailsBaseBinding(final Object _bindingComponent, @NonNull final View _root,
      @NonNull final ImageView _imageViewArrow,
      @NonNull final ConstraintLayout _layoutCollapsed,
      @NonNull final ConstraintLayout _layoutExpanded,
      @NonNull final MaterialCardView _layoutMain,
      @NonNull final TextView _textViewCategory,
      @NonNull final TextView _textViewConsumption,
      @NonNull final TextView _textViewConsumptionValue,
      @NonNull final TextView _textViewCost,
      @NonNull final TextView _textViewCostValue,
      @NonNull final TextView _textViewCountry,
      @NonNull final TextView _textViewCountryValue,
      @NonNull final TextView _textViewEnd,
      @NonNull final TextView _textViewEndValue,
      @NonNull final TextView _textViewFrom,
      @NonNull final TextView _textViewFromValue,
      @NonNull final TextView _textViewStart,
      @NonNull final TextView _textViewStartValue,
      @NonNull final TextView _textViewTo,
      @NonNull final TextView _textViewToValue,
      @NonNull final TextView _textViewCategoryValue,
      @NonNull final TextView _textViewType,
      @NonNull final TextView _textViewTypeValue,
      @NonNull final TextView _textViewSummaryCost,
      @NonNull final TextView _textViewSummaryDuration,
      @NonNull final TextView _textViewSummaryEnd,
      @NonNull final TextView _textViewSummaryStart) {
    super(_bindingComponent, _root, 0);
    this.imageViewArrow = _imageViewArrow;
    this.layoutCollapsed = _layoutCollapsed;
    this.layoutExpanded = _layoutExpanded;
    this.layoutMain = _layoutMain;
    this.textViewCategory = _textViewCategory;
    this.textViewConsumption = _textViewConsumption;
    this.textViewConsumptionValue = _textViewConsumptionValue;
    this.textViewCost = _textViewCost;
    this.textViewCostValue = _textViewCostValue;
    this.textViewCountry = _textViewCountry;
    this.textViewCountryValue = _textViewCountryValue;
    this.textViewEnd = _textViewEnd;
    this.textViewEndValue = _textViewEndValue;
    this.textViewFrom = _textViewFrom;
    this.textViewFromValue = _textViewFromValue;
    this.textViewStart = _textViewStart;
    this.textViewStartValue = _textViewStartValue;
    this.textViewTo = _textViewTo;
    this.textViewToValue = _textViewToValue;
    this.textViewCategoryValue = _textViewCategoryValue;
    this.textViewType = _textViewType;
    this.textViewTypeValue = _textViewTypeValue;
    this.textViewSummaryCost = _textViewSummaryCost;
    this.textViewSummaryDuration = _textViewSummaryDuration;
    this.textViewSummaryEnd = _textViewSummaryEnd;
    this.textViewSummaryStart = _textViewSummaryStart;
  }
}
