/*
 * Models the order preview reply that Gson parses: order cost and original cost, per-item prices
 * and discounts, and order-level discounts. Item, CostInfo and Discount are plain classes with
 * hand-written equals, hashCode and toString that use every constructor field, so parsed replies
 * compare by value. Item's equality and hash rely on the CostInfo and Discount overrides for its
 * nested values. Java serialization of an Item that holds a product works only if that Product is
 * Serializable too.
 */
package com.alsabex.api.model.shop

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection, so channel is declared non-null but can still hold null when
 * the JSON lacks it.
 */
@Keep
data class ProductOrderPreviewResponse(
        @SerializedName("channel") val channel: String,
        @SerializedName("orderType") val orderType: String?,
        @SerializedName("items") val items: List<Item>? = null,
        @SerializedName("discounts") val discounts: List<Discount>? = null,
        @SerializedName("cost") val cost: Item.CostInfo?,
        @SerializedName("originalCost") val originalCost: Item.CostInfo?
) {
    class Item(
            @SerializedName("sku") val sku: String,
            @SerializedName("name") private val name: String?,
            @SerializedName("cost") private val cost: CostInfo?,
            @SerializedName("originalCost") private val originalCost: CostInfo?,
            @SerializedName("itemDiscounts") val itemDiscounts: List<Discount>?,
            @SerializedName("product") val product: Product?
    ) : Serializable {

        /**
         * The constructor takes plain parameters and copies them into the annotated properties, so
         * Gson reads the JSON names from those property declarations.
         */
        class CostInfo(
                amount: Double?,
                currency: String?
        ) : Serializable {
            @SerializedName("amount")
            val amount: Double? = amount

            @SerializedName("currency")
            val currency: String? = currency

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is CostInfo) {
                    return false
                }
                // boxed comparison, not IEEE 754
                if (amount as Any? != other.amount as Any?) {
                    return false
                }
                if (currency != other.currency) {
                    return false
                }
                return true
            }

            /**
             * Combines amount and currency with multiplier 31, and a null counts as 0. For
             * example, a CostInfo with both fields null hashes to 31*0+0 = 0, and equals treats
             * any two such objects as equal.
             */
            override fun hashCode(): Int {
                var result = amount?.hashCode() ?: 0
                result = 31 * result + (currency?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "CostInfo(amount=$amount, currency=$currency)"
            }
        }

        /**
         * Compares all six fields, including the private ones. cost and originalCost go through
         * CostInfo.equals, and itemDiscounts uses list equality, which checks Discount.equals
         * element by element in order, so the same discounts in another order are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Item) {
                return false
            }
            if (sku != other.sku) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (cost != other.cost) {
                return false
            }
            if (originalCost != other.originalCost) {
                return false
            }
            if (itemDiscounts != other.itemDiscounts) {
                return false
            }
            if (product != other.product) {
                return false
            }
            return true
        }

        /**
         * Folds the fields in the same order as equals, with nulls as 0, so equal Items give equal
         * hashes provided Product's hashCode agrees with its equals.
         */
        override fun hashCode(): Int {
            var result = sku.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (cost?.hashCode() ?: 0)
            result = 31 * result + (originalCost?.hashCode() ?: 0)
            result = 31 * result + (itemDiscounts?.hashCode() ?: 0)
            result = 31 * result + (product?.hashCode() ?: 0)
            return result
        }

        /**
         * The nested CostInfo, discount list and product appear through their own toString.
         */
        override fun toString(): String {
            return "Item(sku=$sku, name=$name, cost=$cost, originalCost=$originalCost, itemDiscounts=$itemDiscounts," +
                    " product=$product)"
        }
    }

    /**
     * discountAmount and discountCurrency are the only non-nullable fields, so equals and hashCode
     * use them without null fallbacks.
     */
    class Discount(
            @SerializedName("promotionUri") private val promotionUri: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("description") private val description: String?,
            @SerializedName("code") val code: String?,
            @SerializedName("discountAmount") val discountAmount: Double,
            @SerializedName("discountCurrency") private val discountCurrency: String,
            @SerializedName("state") private val state: String?,
            @SerializedName("rewardUri") private val rewardUri: String?
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Discount) {
                return false
            }
            if (promotionUri != other.promotionUri) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (description != other.description) {
                return false
            }
            if (code != other.code) {
                return false
            }
            // compareTo on a non-null Double gives a total order: NaN equals NaN, and 0.0 differs
            // from -0.0. This matches Double.hashCode below, so a 0.0 discount and a -0.0 discount
            // are unequal and can hash differently.
            if (discountAmount.compareTo(other.discountAmount) != 0) {
                return false
            }
            if (discountCurrency != other.discountCurrency) {
                return false
            }
            if (state != other.state) {
                return false
            }
            if (rewardUri != other.rewardUri) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = promotionUri?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (code?.hashCode() ?: 0)
            // Hashed directly, with no null fallback, because discountAmount is a non-null Double.
            result = 31 * result + discountAmount.hashCode()
            result = 31 * result + discountCurrency.hashCode()
            result = 31 * result + (state?.hashCode() ?: 0)
            result = 31 * result + (rewardUri?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints the private fields as well, so the output shows every value that equals compares.
         */
        override fun toString(): String {
            return "Discount(promotionUri=$promotionUri, title=$title, description=$description, code=$code," +
                    " discountAmount=$discountAmount, discountCurrency=$discountCurrency, state=$state," +
                    " rewardUri=$rewardUri)"
        }
    }
}
