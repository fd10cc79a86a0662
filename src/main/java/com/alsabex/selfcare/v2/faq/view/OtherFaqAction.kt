package com.alsabex.selfcare.v2.faq.view

import support.OtherItemsItem

/** A contact-us row tapped in the FAQ list. */
class OtherFaqAction(val item: OtherItemsItem)
