/*
 * Holds no members, and its private constructor blocks creating instances from outside.
 */
package com.alsabex.selfcare.v2.login

class LoginSupport private constructor()
