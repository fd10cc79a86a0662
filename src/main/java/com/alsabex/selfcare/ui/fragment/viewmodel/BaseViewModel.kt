/*
 * Declares an open base class whose nested enum ties each loading-error banner state to a string
 * resource ID for its banner message.
 */
package com.alsabex.selfcare.ui.fragment.viewmodel

import androidx.annotation.StringRes
import com.alsabex.selfcare.R

open class BaseViewModel {


    enum class BannerState(@StringRes val resId: Int) {
        REFRESH(R.string.data_loading_error_no_internet_message_banner_retry),
        TRY_LATER(R.string.data_loading_error_no_internet_message_banner_no_retry),
        NOT_REFRESH(R.string.data_loading_error_no_internet_message_banner_no_internet);
    }

}
