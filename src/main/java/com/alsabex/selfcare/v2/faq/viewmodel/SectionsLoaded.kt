/*
 * Sections state holding the loaded Category list as items.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import help.models.Category

class SectionsLoaded(val items: List<Category>): SectionsState()
