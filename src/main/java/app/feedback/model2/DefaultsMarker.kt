/*
 * Declares an empty class whose instances compare equal only by identity.
 */
package app.feedback.model2

class DefaultsMarker
