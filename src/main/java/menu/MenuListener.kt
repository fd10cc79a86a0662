package menu

import android.os.Bundle
import com.alsabex.selfcare.v2.main.navigation.data.Screen

/** Told when a bottom-bar item is tapped: the tab it opens (null for none), its id, the arguments, and whether it was already selected. */
interface MenuListener {
    fun onSectionSelected(screen: Screen?, itemId: Int, args: Bundle?, reselect: Boolean)
}
