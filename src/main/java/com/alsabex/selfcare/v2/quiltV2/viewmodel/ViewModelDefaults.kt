/*
 * Declares no members, so it carries no state or behavior.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class ViewModelDefaults
