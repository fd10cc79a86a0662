/*
 * Turns prices and usage amounts into display strings, with unit labels taken from string
 * resources. The two price methods fall back to the not-available string for a null price.
 * formatUnit switches on UnitType to format currency, data volume, SMS counts and call time.
 * formatDecimal supplies the fixed-decimal patterns that both price and data formatting reuse, and
 * DecimalFormat here rounds half-even, its default.
 */
package com.alsabex.selfcare.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alsabex.api.model.account.PriceModel;
import com.alsabex.api.model.account.UnitType;
import com.alsabex.selfcare.R;

import java.text.DecimalFormat;

public final class UnitFormatter {

    public static String formatPrice(final Context context, final PriceModel price) {
        String priceValue = context.getString(R.string.not_available);
        if (price != null) {
            // Two fixed decimals, the prefix in front and an asterisk after: value 12.5 with
            // prefix "$" gives "$12.50*".
            priceValue = formatDecimal(2, price.getValue());
            priceValue = price.getPrefix() + priceValue
                    + "*";
        }

        return priceValue;
    }

    public static String formatPriceAmount(final Context context, final PriceModel price, final boolean isMsisdn) {
        String priceVal = context.getString(R.string.not_available);
        if (price != null) {
            final double value = price.getValue();
            final double absVal = Math.abs(value);
            // The absolute value is formatted with grouping and no decimals, and the sign is added
            // back by hand: -1234.6 becomes "1,235".
            priceVal = (new DecimalFormat("#,###").format(absVal));
            // Phone-number style puts the prefix first with a space, giving "-$ 1,235"; otherwise
            // the prefix trails with no space, giving "-1,235$".
            if (isMsisdn) {
                priceVal = (Double.compare(value, 0) < 0 ? "-" : "") + price.getPrefix() + " " + priceVal;
            } else {
                priceVal = (Double.compare(value, 0) < 0 ? "-" : "") + priceVal + price.getPrefix();
            }
        }

        return priceVal;
    }

    /**
     * A null unitType throws NullPointerException at the switch; needUnit has no effect for price.
     */
    public static String formatUnit(final Context context, final double amount, final UnitType unitType, final boolean needUnit) {
        String unit = "";
        String value = amount + "";

        switch (unitType) {
            case price: {
                // Always two decimals after the currency string and a space, so 5 is shown as
                // 5.00.
                DecimalFormat df = new DecimalFormat("0.00");
                value = context.getString(R.string.currency_doller_value)
                        + " " + df.format(amount);
                break;
            }

            // Kilobytes are divided by 1024 to get megabytes; zero shows "0" with the gigabyte
            // label.
            case kilobyte: {
                unit = context.getString(R.string.data_unit_gegabyte);
                value = "0";
                double mb = amount / 1024;
                if (mb != 0) {
                    unit = context.getString(R.string.data_unit_megabyte);
                    // From 1000 MB on, the value switches to gigabytes with one decimal: 1,024,000
                    // KB is 1000 MB, or 0.977 GB, shown as "1.0".
                    if (mb >= 1000) {
                        unit = context.getString(R.string.data_unit_gegabyte);
                        double gb = mb / 1024;
                        value = formatDecimal(1, gb);
                    } else {
                        // Adding 0.5 before truncating rounds to the nearest whole megabyte:
                        // 512,500 KB is about 500.49 MB and shows "500".
                        value = ((int) (mb + 0.5)) + "";
                    }
                }
                if (needUnit) {
                    value = value + " " + unit;
                }
                break;
            }

            case gigabyte: {
                unit = context.getString(R.string.data_unit_gegabyte);
                value = "0";
                if (amount != 0) {
                    unit = context.getString(R.string.data_unit_megabyte);
                    // Both branches set the gigabyte label, so any non-zero amount shows GB;
                    // amounts of 1 or more get one decimal (2.34 gives "2.3"), smaller ones two
                    // (0.456 gives "0.46").
                    if (amount >= 1) {
                        unit = context.getString(R.string.data_unit_gegabyte);
                        value = formatDecimal(1, amount);
                    } else {
                        unit = context.getString(R.string.data_unit_gegabyte);
                        value = formatDecimal(2, amount);
                    }
                }
                if (needUnit) {
                    value = value + " " + unit;
                }
                break;
            }

            case sms: {
                // Casting drops any fraction, so 3.9 shows as 3.
                int smsInt = (int) amount;

                String smsUnit = "";

                if (needUnit) {
                    smsUnit = context.getResources().getString(R.string.unit_type_sms);
                }

                // The SMS label is added only when needUnit is set and the resource text is not
                // empty.
                if (!TextUtils.isEmpty(smsUnit)) {
                    value = String.valueOf(smsInt) + " " + smsUnit;
                } else {
                    value = String.valueOf(smsInt);
                }
                break;
            }

            case seconds: {
                int second = (int) amount;

                Resources resources = context.getResources();

                int secondLeft = second % 60;
                int minute = second / 60;
                if (second == 0) {
                    if (needUnit) {
                        value = second + " " + resources.getString(R.string.minutes);
                    } else {
                        value = second + "";
                    }
                } else if (minute > 0) {
                    double min = (double) second / 60;

                    String minutes = resources.getString(R.string.minutes);
                    String minuteStr = min == 1 ? resources.getString(R.string.minute) : minutes;

                    int intValue = (int) min;

                    if (needUnit) {
                        value = intValue + " " + minuteStr;
                    } else {
                        value = intValue + "";
                    }
                } else if (secondLeft > 0) {
                    String seconds = resources.getString(R.string.seconds);
                    String secondStr = secondLeft == 1 ? resources.getString(R.string.second) : seconds;
                    if (needUnit) {
                        value = secondLeft + " " + secondStr;
                    } else {
                        value = secondLeft + "";
                    }
                } else {
                    if (needUnit) {
                        value = 0 + " " + resources.getString(R.string.second);
                    } else {
                        value = "0";
                    }
                }
                break;
            }
        }
        return value;
    }

    /**
     * Builds a pattern of "0", a dot and one zero per place, e.g. 2 gives "0.00"; 0 or negative
     * places give "0" with no decimals. NaN is shown as zero.
     */
    public static String formatDecimal(final int decimalPlace, final double decimalValue) {
        StringBuilder decimalFormatBuilder = new StringBuilder("0");
        if (decimalPlace > 0) {
            decimalFormatBuilder.append(".");
        }

        for (int i = 0; i < decimalPlace; i++) {
            decimalFormatBuilder.append("0");
        }
        DecimalFormat df = new DecimalFormat(decimalFormatBuilder.toString());
        return df.format(Double.isNaN(decimalValue)?0:decimalValue);
    }
}
