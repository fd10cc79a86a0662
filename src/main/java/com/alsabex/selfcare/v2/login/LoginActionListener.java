/*
 * Contract pairing a start action with an isReady check; implementers define both.
 */
package com.alsabex.selfcare.v2.login;

public interface LoginActionListener {

    void start();
    boolean isReady();
}
