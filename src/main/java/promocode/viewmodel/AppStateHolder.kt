package promocode.viewmodel

/** The promo-code screens' shared holder, one for the life of the Koin graph; it holds no state of its own. */
class AppStateHolder
