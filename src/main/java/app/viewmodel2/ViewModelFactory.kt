/*
 * Ignores modelClass and picks by type: 0 builds ActivityResultHandler, and any other value builds
 * t_2.
 */
package app.viewmodel2

import androidx.lifecycle.r1_2
import androidx.lifecycle.w1_2
import androidx.navigation.t_2

class ViewModelFactory(val type: Int): w1_2 {
   override fun <T: r1_2?> create(modelClass: Class<T>): T = when(type) {
       0 -> ActivityResultHandler() as T
       else -> t_2() as T
   }
}
