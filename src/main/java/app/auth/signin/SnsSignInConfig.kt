package app.auth.signin

/** What a sign-in screen hands to its sign-in handler to be told the result (SocialLoginCallback). */
interface SnsSignInConfig
