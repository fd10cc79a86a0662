package controllers

// The action-controller base, imported under another name.
typealias AcceptJsonInterceptor = ActionController
