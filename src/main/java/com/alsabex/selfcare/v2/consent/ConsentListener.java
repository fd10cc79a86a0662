package com.alsabex.selfcare.v2.consent;

/**
 * The screen hosting the consent pages: told to go on once every page has been read.
 */
public interface ConsentListener {
    void navigateToNext();
}
