package mc

// The host's controller registry, imported under another name.
typealias ActionDelegate = delegates.ActionDelegate
