package com.alsabex.selfcare.util;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.alsabex.selfcare.v2.dialogs.CommonDialog;

/**
 * Wraps an Android resource id into a {@link CommonDialog.AndroidResource.IntResource}.
 */
public abstract class AndroidResources {

    /**
     * The id is passed through unchanged. Nothing checks that it names an existing resource.
     */
    public static final CommonDialog.AndroidResource.IntResource toIntResource(@IdRes @StringRes int resId) {
        return new CommonDialog.AndroidResource.IntResource<>(resId);
    }
}
