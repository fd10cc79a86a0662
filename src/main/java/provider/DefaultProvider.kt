package provider

/** The repository module's shared default provider; it holds no state of its own. */
class DefaultProvider
