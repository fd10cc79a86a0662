/*
 * Draws one queued tooltip over its request's ToolTipRelativeLayout, or skips it. onShow stops
 * early when the activity is missing or finishing, when the anchor is null, or when the layout
 * already has a child. Otherwise it checks the anchor's on-screen y position against the screen
 * height. An anchor inside the margin gets an inflated tooltip view filled with the request's
 * text, a fade-in and a close listener that receives next. An anchor outside the margin posts next
 * after 200 ms so the queue advances.
 */
package messaging;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alsabex.selfcare.ui.dialog.ImageDialogViewClickListener;
import com.alsabex.selfcare.ui.widget.tooltip.ToolTip$AnimationType;
import com.alsabex.selfcare.ui.widget.tooltip.ToolTipRelativeLayout;
import com.alsabex.selfcare.util.UiUtils;

import logging.Forest;
import logging.Logger2;
import mx.wimmx.att.R;
import tooltip.ToolTipOptions;
import tooltip.ToolTipView;

public final class TooltipPresenter implements TooltipListener {
   @Override
   public final void onShow(TooltipRequest request, QueueRunnable next) {
      Activity activity = request.activity;
      // When the activity is null or finishing, or the anchor is null, the method returns without
      // posting next.
      if(activity != null && !activity.isFinishing()) {
         View anchor = request.anchor;
         if(anchor != null) {
            // The styled builders are passed by reference, so the text appended below changes the
            // request's own builders.
            TooltipContent content = new TooltipContent(anchor, request.title, request.description, request.styledTitle, request.styledDescription);
            if(!activity.isFinishing()) {
               ToolTipRelativeLayout layout = request.layout;
               int childCount = layout.getChildCount();
               // Only one tooltip is allowed per layout: a second one is only logged, and next is
               // not posted.
               if(childCount > 0) {
                  Forest busyLogger = Logger2.logger;
                  busyLogger.setTag("CustomToolTipView");
                  busyLogger.error("Tooltip already showing");
               } else {
                  View anchorView = content.anchor;
                  int screenHeight = UiUtils.getScreenHeight(anchorView.getContext());
                  int[] location = new int[2];
                  // location[1] is the anchor's top edge in screen coordinates, and it is compared
                  // against the full screen height.
                  anchorView.getLocationOnScreen(location);
                  float anchorY = (float)location[1];
                  Forest logger = Logger2.logger;
                  logger.setTag("CustomToolTipView");
                  logger.debug("canShowTip: screenHeight: " + screenHeight + " Anchor yPosition : " + anchorY);
                  // Only show the tooltip while its anchor lies inside the visible screen area.
                  if(anchorY > 10.0F) {
                     // Leaves a 10-pixel margin at the top and bottom. With screenHeight 1920, y
                     // 15 shows the tooltip, while y 5 or y 1915 falls through and is skipped.
                     int visibleBottom = screenHeight - 10;
                     if(anchorY < (float)visibleBottom) {
                        View tooltipLayout = LayoutInflater.from(activity).inflate(R.layout.tool_tip_view_layout, null);
                        TooltipViews views = new TooltipViews(content, tooltipLayout);
                        ToolTipOptions options = new ToolTipOptions();
                        View rootView = views.root;
                        options.view = rootView;
                        options.dismissOnTouch = true;
                        options.animationType = ToolTip$AnimationType.FROM_MASTER_VIEW;
                        SpannableStringBuilder styledText = content.styledTitle;
                        String text = content.title;
                        TextView textView = views.descriptionView;
                        // With a styled builder, the plain string is appended to it and the
                        // builder is shown; without one, the plain string is parsed as HTML.
                        if(styledText != null) {
                           styledText.append(text);
                           textView.setText(styledText);
                        } else {
                           textView.setText(Html.fromHtml(text));
                        }

                        styledText = content.styledDescription;
                        text = content.description;
                        textView = views.titleView;
                        if(styledText != null) {
                           styledText.append(text);
                           textView.setText(styledText);
                        } else {
                           textView.setText(Html.fromHtml(text));
                        }

                        // Makes the layout fully transparent, then fades it in over 400 ms.
                        layout.setAlpha(0.0F);
                        layout.animate().setDuration(400L).alpha(1.0F);
                        layout.setClickable(true);
                        ToolTipView toolTipView = new ToolTipView(layout.getContext());
                        toolTipView.setup(options, anchorView);
                        layout.addView(toolTipView);
                        rootView.setClickable(true);
                        // next goes to the close button's listener together with the content, the
                        // layout and the tooltip view.
                        ImageDialogViewClickListener closeListener = new ImageDialogViewClickListener(content, layout, toolTipView, next, null, 1);
                        views.closeButton.setOnClickListener(closeListener);
                        toolTipView.setClickable(false);
                        return;
                     }
                  }

                  // The anchor is off screen. Posting next on the layout after 200 ms keeps the
                  // queue moving; when next is the queue's dismissNext, the following tooltip is
                  // tried about 900 ms later.
                  if(next != null) {
                     layout.postDelayed(next, 200L);
                  }

                  logger.setTag("CustomToolTipView");
                  logger.debug("Ignore showing view as anchor view not visible");
               }
            }
         }
      }
   }
}
