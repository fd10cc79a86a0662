/*
 * Builds one parent row for a Section, with one child row for each of its articles.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import com.alsabex.selfcare.R
import com.alsabex.selfcare.faq.models.Section
import com.alsabex.selfcare.zendesk.model.ZDArticle
import support.SectionsListDataHolder

/**
 * Populate the data holder with the data from sections that were loaded
 */
internal class SectionToHolder(private val viewModel: FaqViewModel) : (Section) -> SectionsListDataHolder {
    override fun invoke(p1: Section): SectionsListDataHolder {
        val id = p1.id
        val name = p1.name
        // This list stays empty when articles is null, so the parent row then has no children.
        val items = mutableListOf<SectionsListDataHolder>()
        (p1.articles as List<ZDArticle>?)?.let { articles ->
            articles.forEach {
                // Each child row holds its article, the flag true, no children and the
                // nested-article layout.
                items.add(SectionsListDataHolder(it.id, it.title, true, it, emptyList(),
                        R.layout.row_nested_articles_layout))
            }
        }
        // The parent row has the flag false and no article.
        return SectionsListDataHolder(id, name, false, null, items, R.layout.row_sections_list_layout)
    }
}
