package app.network.request;

import com.alsabex.api.model.account.AddonType;
import com.alsabex.api.model.account.NotificationType;
import com.alsabex.api.model.account.PaymentType;
import com.alsabex.api.model.account.UnitType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the strings of server payloads into dates and enum constants; unknown or empty text gives null.
 */
public final class NotificationTypeResolver {
    private NotificationTypeResolver() {
    }

    /**
     * Parses a UTC timestamp in the given pattern; null when the text is empty or does not match.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static NotificationType resolve(String type) {
        return find(NotificationType.class, type);
    }

    public static AddonType parseAddonType(String type) {
        return find(AddonType.class, type);
    }

    public static UnitType parseUnitType(String unit) {
        return find(UnitType.class, unit);
    }

    public static PaymentType parsePaymentType(String payment) {
        return find(PaymentType.class, payment);
    }

    private static <T extends Enum<T>> T find(Class<T> type, String name) {
        if (name == null) {
            return null;
        }
        for (T constant : type.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(name)) {
                return constant;
            }
        }
        return null;
    }
}
