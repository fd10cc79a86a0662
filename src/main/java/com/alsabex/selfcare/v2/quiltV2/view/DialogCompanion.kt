package com.alsabex.selfcare.v2.quiltV2.view

/**
 * Empty class whose private constructor stops outside code from creating instances.
 */
class DialogCompanion private constructor()
