/*
 * Reads the JSON "mobile_numbers" array into the numbers list.
 */
package app.support

import com.google.gson.annotations.SerializedName

data class UserDetails(@SerializedName("mobile_numbers") val numbers: List<String>)
