package dialog

/** A dialog that a running request closes when its answer arrives. */
interface AppDialog {
    fun finish()
}
