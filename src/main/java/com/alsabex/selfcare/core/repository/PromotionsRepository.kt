/*
 * Only wraps the given promotions API and adds no logic of its own.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.selfcare.core.api.PromotionsApi

class PromotionsRepository(
    val promotionsApi: PromotionsApi
)
