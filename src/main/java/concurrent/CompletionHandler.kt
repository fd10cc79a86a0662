package concurrent

/** The result handed to a completion task once its work is done. */
interface CompletionHandler
