/*
 * Declares an empty class in the coil package, with no members or behaviour.
 */
package coil

class h_2
