/*
 * Gson TypeToken subclass that captures TelcoInfo as its type argument.
 */
package api.consent

import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.google.gson.reflect.TypeToken

class TelcoInfoTypeToken : TypeToken<TelcoInfo>()
