package t7

// The action-controller base, imported under another name.
typealias BaseActionHandler = controllers.ActionController
