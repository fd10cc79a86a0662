/*
 * HelpState variant carrying a list of HelpSectionItems for the help screen.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpSectionItems

data class HelpListSuccess(val list: List<HelpSectionItems>) : HelpState()
