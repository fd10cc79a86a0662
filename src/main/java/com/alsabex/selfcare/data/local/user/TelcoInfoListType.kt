package com.alsabex.selfcare.data.local.user

import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.google.gson.reflect.TypeToken

/**
 * The anonymous TypeToken subclass keeps List<TelcoInfo> at runtime, so Gson knows the element
 * type despite erasure.
 */
class TelcoInfoListType : TypeToken<List<TelcoInfo>>()
