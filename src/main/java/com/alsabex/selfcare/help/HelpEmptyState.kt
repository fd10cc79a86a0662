/*
 * Has only a private constructor and no members, so no code outside the class can create one.
 */
package com.alsabex.selfcare.help

class HelpEmptyState private constructor()
