/*
 * Singleton action that makes HelpViewModel fetch help data from HelpRepository.
 */
package com.alsabex.selfcare.help

object LoadHelpAction : HelpAction()
