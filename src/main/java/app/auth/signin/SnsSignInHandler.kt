package app.auth.signin

/** A social sign-in (GoogleSignInHandler). */
interface SnsSignInHandler
