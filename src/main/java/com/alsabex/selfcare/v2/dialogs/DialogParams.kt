/*
 * Settings filled in by CommonDialog.create's builder block; every field except listener is copied
 * into the dialog's arguments, while listener becomes positiveListener.
 */
package com.alsabex.selfcare.v2.dialogs

class DialogParams {
    var title: String? = null
    var message: CharSequence? = null
    var subtitle: CharSequence? = null
    var icon: CommonDialog.AndroidResource<*, *>? = null
    var positiveButton: String? = null
    var negativeButton: String? = null
    var neutralButton: String? = null
    var dismissible: Boolean = true
    var cancelable: Boolean = false
    var listener: DialogClickListener2? = null
}
