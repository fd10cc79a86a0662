/*
 * Holds one AccountApiV4, exposed to Java as a plain field.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.selfcare.core.api.AccountApiV4

class AccountApiHolder(
    @JvmField val accountApi: AccountApiV4
)
