/*
 * Stateless singleton FAQ state, so every use shares one instance.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

object EmptyFaqState : FaqState()
