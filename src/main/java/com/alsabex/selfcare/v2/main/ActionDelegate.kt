package com.alsabex.selfcare.v2.main

// The host's controller registry, as MainActivity names it.
typealias ActionDelegate = delegates.ActionDelegate
