/*
 * TypeToken subclass that gives Gson the QuiltResponseV2 type for fromJson.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.quilt.repo.model.QuiltResponseV2
import com.google.gson.reflect.TypeToken

class QuiltResponseTypeToken : TypeToken<QuiltResponseV2>()
