/*
 * Declares an empty singleton object with no members or behavior.
 */
package otp

object OtpDefaults
