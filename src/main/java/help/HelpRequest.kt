package help

import com.google.gson.annotations.SerializedName

/**
 * Body of the help layout call (`layout/help/list`): [type] picks the list, "contact_us" for the
 * help home or "contact_items" for the contact-us screen.
 */
data class HelpRequest(@SerializedName("type") val type: String)
