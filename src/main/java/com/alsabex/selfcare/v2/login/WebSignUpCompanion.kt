/*
 * Empty class carrying only a bare, memberless companion object.
 */
package com.alsabex.selfcare.v2.login

class WebSignUpCompanion {
    companion object
}
