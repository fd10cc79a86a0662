/*
 * Holds a QuiltApi instance in a public property and declares nothing else.
 */
package com.alsabex.quilt.repo

class NetworkQuiltRepo(val api: QuiltApi) {

}
