/*
 * Gson-mapped decimal places and rounding strategy, both kept as raw strings.
 */
package i18nconfig

import com.google.gson.annotations.SerializedName

data class DecimalSpecification(
    @SerializedName("decimal_places")
    val decimalPlaces: String,
    @SerializedName("rounding_strategy")
    val roundingStrategy: String
)
