package handlers

// One action-handler interface, imported under several package names.
typealias ActionHandler = actions.ActionHandler
