package otp;

import com.alsabex.commonui.views.otppinview.OtpTextListener;

/**
 * The listener an {@link com.alsabex.commonui.views.otppinview.OtpTextView} hands its code to.
 */
public interface OtpListener extends OtpTextListener {
}
