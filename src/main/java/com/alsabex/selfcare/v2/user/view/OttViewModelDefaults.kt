/*
 * Empty class with no members, constructor arguments or behavior.
 */
package com.alsabex.selfcare.v2.user.view

class OttViewModelDefaults
