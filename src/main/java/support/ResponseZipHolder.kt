/*
 * Groups three lists, of Category, Section and ZDArticle, into one value.
 */
package support

import com.alsabex.selfcare.faq.models.Section
import com.alsabex.selfcare.zendesk.model.ZDArticle
import help.models.Category

data class ResponseZipHolder(val categoriesList: List<Category>,val sectionList: List<Section>,val articlesList: List<ZDArticle>)
