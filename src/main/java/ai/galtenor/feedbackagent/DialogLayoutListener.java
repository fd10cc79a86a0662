package ai.galtenor.feedbackagent;

import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import menu.MenuLevel;
import menu.SingleMenuPopup;
import menu.StackedMenuPopup;

/**
 * type selects the target's class. 0 is a Button, 1 is a StackedMenuPopup and any other value is a
 * SingleMenuPopup.
 */
public final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public DialogLayoutListener( @NonNull Object target, int type ) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch ( type ) {
            case 0 :
                // Turn the button on its side once it has been measured
                Button button = (Button) target;
                button.setRotation( -90f );
                // This needs the measured size. For example, width 200 and height 60 give a
                // translationX of 70.
                button.setTranslationX(button.getWidth() / 2f - (button.getHeight() / 2f));
                // Removed after the first layout so the rotation setup runs only once.
                button.getViewTreeObserver().removeOnGlobalLayoutListener( this );
                break;
            case 1 :
                StackedMenuPopup dialog = (StackedMenuPopup)target;
                // The size check is there so that get(0) cannot fail on an empty list.
                if ( dialog.isShowing() && dialog.showingMenus.size() > 0 && !((MenuLevel)dialog.showingMenus.get( 0 )).window.P ) {
                    // A missing or hidden anchor dismisses the popup instead of updating it.
                    if ( dialog.anchorView == null || !dialog.anchorView.isShown() ) {
                        dialog.dismiss();
                        return;
                    }

                    for ( MenuLevel item : (ArrayList<MenuLevel>) dialog.showingMenus )
                        item.window.g();
                }
                break;
            default :
                SingleMenuPopup popupMenu = (SingleMenuPopup)target;
                if ( popupMenu.isShowing() && !popupMenu.popup.P ) {
                    if ( popupMenu.shownAnchorView == null || !popupMenu.shownAnchorView.isShown() ) {
                        popupMenu.dismiss();
                        return;
                    }

                    popupMenu.popup.g();
                }
        }
    }
}
