package formatter

import com.alsabex.selfcare.v2.sphere.service.model.Currency

/** A [Currency] as shown with its symbol: the symbol, then the formatted amount. */
class ConfigRepository {
    fun format(currency: Currency): String = currency.symbol + CurrencyFormatter().format(currency)
}
