/*
 * Only wraps the given profile API and adds no logic of its own.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.selfcare.core.api.ProfileV4Api

class ProfileV4Repository(
    val profileV4Api: ProfileV4Api
)
