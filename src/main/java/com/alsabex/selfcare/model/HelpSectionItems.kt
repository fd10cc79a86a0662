package com.alsabex.selfcare.model

import java.io.Serializable

/**
 * A row of the help screen; [id] is its HelpEnum ordinal, which picks the row's view type.
 */
interface HelpSectionItems : Serializable {
    val id: Int
}
