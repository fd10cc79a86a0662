/*
 * Holds one product line of an order, with both its name and its price kept as strings rather than
 * numbers.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ProductItem(
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("price")
    val price: String
) {
    override fun toString(): String = "Product(productName=$productName, price=$price)"
}
