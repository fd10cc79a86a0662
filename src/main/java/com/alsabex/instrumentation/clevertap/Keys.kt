/*
 * Enumerates property key names as string resource ids; getLabel resolves each one through the
 * given Context when called.
 */
package com.alsabex.instrumentation.clevertap

import android.content.Context
import com.alsabex.instrumentation.R

enum class Keys(private val resValue: Int) {

    Name(R.string.ct_pk_name_generic),
    ItemName(R.string.ct_pk_name_item),
    ItemType(R.string.ct_pk_name_type),
    ScreenName(R.string.ct_pk_name_screen),
    SectionName(R.string.ct_pk_section_name);

    fun getLabel(context: Context): String = context.getString(resValue)
}
