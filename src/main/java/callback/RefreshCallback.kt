package callback

// The refresh callback, imported under another package name.
typealias RefreshCallback = refresh.RefreshCallback
