/*
 * Holds what one tooltip displays: the anchor view, a plain title and description, and optional
 * styled builders. TooltipPresenter appends the plain text to a builder when one is present and
 * otherwise parses the plain text as HTML.
 */
package messaging;

import android.text.SpannableStringBuilder;
import android.view.View;

public final class TooltipContent {
   public final View anchor;
   public final String title;
   public SpannableStringBuilder styledTitle;
   public final String description;
   public SpannableStringBuilder styledDescription;

   public TooltipContent(View anchor, String title, String description) {
      this.anchor = anchor;
      this.title = title;
      this.description = description;
   }

   public TooltipContent(View anchor, String title, String description, SpannableStringBuilder styledTitle, SpannableStringBuilder styledDescription) {
      this.anchor = anchor;
      this.title = title;
      this.description = description;
      this.styledTitle = styledTitle;
      this.styledDescription = styledDescription;
   }
}
