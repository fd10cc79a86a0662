package menu

/**
 * What the tab navigator (`navigation.ScreenNavigator` and its base) is handed to make the app's
 * screens: MainActivity passes the screen-id factory, `screens.ScreenFactory`.
 */
interface MenuMapper
