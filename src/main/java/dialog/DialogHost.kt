package dialog

/** The host that presents dialogs (the main activity), under the name the dialogs give it. */
typealias DialogHost = com.alsabex.selfcare.util.DialogPresenter
