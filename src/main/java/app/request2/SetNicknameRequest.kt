/*
 * Gson request body with one field, serialized under the key "nickname".
 */
package app.request2

import com.google.gson.annotations.SerializedName

data class SetNicknameRequest(@SerializedName("nickname") val nickname: String)
