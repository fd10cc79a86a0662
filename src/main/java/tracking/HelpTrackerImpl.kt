package tracking

// The help search's tracker is the search screen's view model, which holds the context.
typealias HelpTrackerImpl = com.alsabex.selfcare.ui.fragment.SupportSearchFragmentViewModel
