// Stand-in for the third-party one-time-code view affan.ahmad.otp.OTPView (no registry serves it):
// a plain EditText that takes a fixed number of digits and tells its listener once all are typed.
package affan.ahmad.otp;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OTPView extends AppCompatEditText {
    /** Told the code once every field is filled. */
    public interface OTPListener {
        void onOTPEntered(String otp);
    }

    private int fieldCount = 4;
    private OTPListener listener;

    public OTPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && s.length() == fieldCount) {
                    listener.onOTPEntered(s.toString());
                }
            }
        });
    }

    public void setFieldCount(int count) {
        fieldCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
    }

    public void setOTPListener(OTPListener otpListener) {
        listener = otpListener;
    }

    public String getOtp() {
        return String.valueOf(getText());
    }

    public String getOTPText() {
        return getOtp();
    }
}
