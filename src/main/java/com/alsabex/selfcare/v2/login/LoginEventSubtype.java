package com.alsabex.selfcare.v2.login;

/**
 * Abstract LoginState subtype whose sole constructor passes null to the superclass.
 */
public abstract class LoginEventSubtype
  extends LoginState {
  protected LoginEventSubtype() {
    super(null);
  }
}
