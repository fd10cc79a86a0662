/*
 * Concrete subclass of ArrayList<RoamingCountryItem>, so the element type stays readable through
 * reflection.
 */
package com.alsabex.api.model.account

import androidx.annotation.Keep

@Keep
class RoamingCountryListDTO : ArrayList<RoamingCountryItem>()
