package analytics

/** A screen or item whose content the CleverTap instrumentation can be given (quilt pages, events). */
interface Instrumentable
