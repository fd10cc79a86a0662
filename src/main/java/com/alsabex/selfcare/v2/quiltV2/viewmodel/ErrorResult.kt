/*
 * QuiltResult holding a failed page's error payload and numeric code, e.g. -44001.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.quilt.repo.model.QuiltErrorData

class ErrorResult(
    val errorData: QuiltErrorData,
    val errorCode: Int
) : QuiltResult()
