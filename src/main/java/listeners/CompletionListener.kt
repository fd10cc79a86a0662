package listeners

/** Told once when a piece of work ends; error is null on success. */
interface CompletionListener {
    fun onComplete(error: Exception?)
}
