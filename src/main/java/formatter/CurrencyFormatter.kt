package formatter

import com.alsabex.selfcare.v2.sphere.service.mapper.CurrencyLocale
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import java.text.NumberFormat

/** The amount of a [Currency] as shown: digits grouped for the app's currency locale, with the amount's own decimals. */
class CurrencyFormatter {
    fun format(currency: Currency): String {
        val format = NumberFormat.getNumberInstance(CurrencyLocale())
        val decimals = currency.value.scale().coerceAtLeast(0)
        format.minimumFractionDigits = decimals
        format.maximumFractionDigits = decimals
        return format.format(currency.value)
    }
}
