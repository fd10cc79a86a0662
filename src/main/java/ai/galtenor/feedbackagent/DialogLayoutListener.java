package ai.galtenor.feedbackagent;

import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * type selects the target's class. 0 is a Button (the feedback agent's side button). The menu popups' cases
 * (appcompat's own layout listeners, merged in) are left to appcompat.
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
        }
    }
}
