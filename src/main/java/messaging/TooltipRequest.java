/*
 * Describes one tooltip to show: its raw type, a mapped priority, text, anchor, target layout,
 * activity, an optional tag and the listener that displays it. The first constructor derives
 * priority with toPriority and always uses a new TooltipPresenter. The twelve-argument constructor
 * takes every value as given. The four-argument constructor derives priority but leaves the text,
 * anchor and layout null.
 */
package messaging;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.alsabex.selfcare.ui.widget.tooltip.ToolTipRelativeLayout;
import com.alsabex.selfcare.v2.faq.view.ArticleHtmlFragment;

public final class TooltipRequest {
   /**
    * Null unless the twelve-argument constructor sets it; in that case TooltipPresenter parses
    * description as HTML instead.
    */
   public SpannableStringBuilder styledDescription;
   public final View anchor;
   /**
    * Ordering key in TooltipQueue's heap; lower values are shown first.
    */
   public final int priority;
   /**
    * Key into TooltipQueue's per-type lists, used when this request is removed or its type is
    * cancelled.
    */
   public final int rawPriority;
   public final ToolTipRelativeLayout layout;
   public SpannableStringBuilder styledTitle;
   public final String description;
   public final String title;
   public final Activity activity;
   public final Object tag;
   public final TooltipListener listener;

   public TooltipRequest(int rawPriority, String description, String title, View anchor, ToolTipRelativeLayout layout, ArticleHtmlFragment fragment, Activity activity) {
      this.activity = activity;
      this.rawPriority = rawPriority;
      int priority = toPriority(rawPriority);
      this.priority = priority;
      this.description = description;
      this.title = title;
      this.tag = null;
      this.anchor = anchor;
      this.layout = layout;
      this.listener = new TooltipPresenter();
   }

   public TooltipRequest(int priority, int rawPriority, String description, String title, SpannableStringBuilder styledTitle, SpannableStringBuilder styledDescription, Object tag, TooltipListener listener, View anchor, ToolTipRelativeLayout layout, ArticleHtmlFragment fragment, Activity activity) {
      // Taken as given, so priority need not match toPriority(rawPriority).
      this.priority = priority;
      this.rawPriority = rawPriority;
      this.description = description;
      this.title = title;
      this.styledTitle = styledTitle;
      this.styledDescription = styledDescription;
      this.tag = tag;
      this.listener = listener;
      this.anchor = anchor;
      this.layout = layout;
      this.activity = activity;
   }

   // Maps a tooltip type to its queue priority; unknown types get the lowest one.
   public static int toPriority(int rawPriority) {
      // Worked values: 100 through 500 map to themselves, 699 to 601, 698 to 602, 697 to 603, and
      // anything else, such as 42, to 700. So 699 shows before 698 and 697, and unknown types show
      // after all of them.
      int priority = 100;
      if(rawPriority != 100) {
         priority = 200;
         if(rawPriority != 200) {
            priority = 300;
            if(rawPriority != 300) {
               priority = 400;
               if(rawPriority != 400) {
                  priority = 500;
                  if(rawPriority != 500) {
                     switch(rawPriority) {
                     case 697:
                        return 603;
                     case 698:
                        return 602;
                     case 699:
                        return 601;
                     default:
                        return 700;
                     }
                  }
               }
            }
         }
      }

      return priority;
   }

   /**
    * Because anchor is null, a TooltipPresenter given this request returns without drawing
    * anything.
    */
   public TooltipRequest(int rawPriority, Object tag, TooltipListener listener, Activity activity) {
      this.rawPriority = rawPriority;
      int priority = toPriority(rawPriority);
      this.priority = priority;
      this.description = null;
      this.title = null;
      this.tag = tag;
      this.anchor = null;
      this.layout = null;
      this.listener = listener;
      this.activity = activity;
   }
}
