package provider

/** The signed-in user as the instrumentation reads it (UserDataStore implements it). */
interface UserInfoProvider {
    val userId: String
    val verifiedEmail: String
    val userType: String
    val phoneNumber: String
    fun setVerifiedEmail(value: String)
}
