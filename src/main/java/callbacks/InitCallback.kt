package callbacks

/** A listener of the main store's init (reset) event. */
interface InitCallback {
    fun onInit()
}
