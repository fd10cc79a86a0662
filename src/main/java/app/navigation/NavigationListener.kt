package app.navigation

/** The host that the tab navigator reports to (MainActivity, through MainActivityBinder). */
interface NavigationListener
