/*
 * Holds one order as read by Gson: its id, purchase date, product lines and two views of its
 * status, a TileStatusCard state from order_status and display text from status.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.TileStatusCard
import com.google.gson.annotations.SerializedName

data class OrderStatus(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_status")
    val orderStatusState: TileStatusCard.Status,
    @SerializedName("status")
    val orderStatusText: String,
    @SerializedName("purchase_date")
    val purchaseDate: String,
    @SerializedName("products")
    val products: List<ProductItem>
) {
    /**
     * Labels the output Data and prints the nested products through their own toString.
     */
    override fun toString(): String =
        "Data(orderId=$orderId, orderStatusState=$orderStatusState, orderStatusText=$orderStatusText, " +
            "purchaseDate=$purchaseDate, products=$products)"
}
