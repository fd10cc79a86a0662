/*
 * Declared the same as QuiltResponseV2TypeToken: a Gson TypeToken subclass for QuiltResponseV2.
 */
package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import com.google.gson.reflect.TypeToken

class QuiltResponseV2TypeTokenAlt : TypeToken<QuiltResponseV2>()
