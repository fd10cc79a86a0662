/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.alsabex.selfcare.v2.faq.view

class DefaultConstructorHolder
