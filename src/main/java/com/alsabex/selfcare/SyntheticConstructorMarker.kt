/*
 * Declares an empty class with no properties and no constructor arguments.
 */
package com.alsabex.selfcare

class SyntheticConstructorMarker(

)
