package support

import androidx.lifecycle.ViewModel

/** The support screens' view model, bound in the view-model module; it holds no state of its own. */
class SupportViewModel : ViewModel()
