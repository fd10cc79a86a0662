/*
 * Sealed base for help screen states; HelpListSuccess is one subclass.
 */
package com.alsabex.selfcare.help

sealed class HelpState
