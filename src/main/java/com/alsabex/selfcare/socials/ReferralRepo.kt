/*
 * Holds the QuiltApi that the view model calls directly for options.
 */
package com.alsabex.selfcare.socials

import com.alsabex.quilt.repo.QuiltApi

class ReferralRepo(val quiltApi: QuiltApi) {
}
