/*
 * Subclasses Gson's TypeToken so QuiltResponseV2 is kept as a type at runtime.
 */
package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import com.google.gson.reflect.TypeToken

class QuiltResponseV2TypeToken : TypeToken<QuiltResponseV2>()
