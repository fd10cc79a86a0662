/*
 * Stand-in for the self-care backend's user service (log-in part): login action, one-time codes by
 * e-mail (generate, resend, check, validate), profile with telco lines, devices, analytics and
 * notification preferences, token refresh, logout, line renaming, and the profile picture (upload, served back
 * as the profile's `image_url`, delete). State is held here: accounts
 * by e-mail with their lines and devices, one pending code per request id (random, with expiry and
 * resend cooldown; the code itself goes only to the server's `outbox`), and the sessions issued.
 * Tokens are JWT-shaped, signed HS256 with a local secret, and carry `external_id` (the user id),
 * `exp` and `expiry_time`.
 */
package stubs.selfcare

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class LoginState {
    class Line(
        val serviceInstanceNo: String,
        val phoneNo: String,
        var name: String,
        val status: String = "Active",
        val planName: String = "Plan 10 GB",
        val isdCode: String = "52",
    ) {
        /** The line's order, as the profile's `order_reference_number` gives it. */
        val orderRef get() = "OR$serviceInstanceNo"
        /** Bought as an eSIM: the eSIM side holds its order's install as not yet done (see EsimRoutes). */
        var esim = false
    }

    class Account(
        val userId: String,
        val email: String,
        var firstName: String? = null,
        var lastName: String? = null,
        val lines: MutableList<Line> = mutableListOf(),
        val devices: MutableMap<String, Map<String, Any?>> = ConcurrentHashMap(),
        var analyticsEnabled: Boolean = false,
        val notificationPrefs: MutableMap<String, Boolean> = ConcurrentHashMap(),
        var logins: Int = 0,
        @Volatile var imageUrl: String? = null,
    )

    class Otp(val requestId: String, val email: String, var code: String, var expiresAt: Long, var sentAt: Long,
              var used: Boolean = false)

    val accounts = ConcurrentHashMap<String, Account>()
    val otps = ConcurrentHashMap<String, Otp>()
    /** Live sessions: token id (jti) to user id; logout ends them. */
    val sessions = ConcurrentHashMap<String, String>()
    /** Uploaded profile pictures by file id. */
    val pictures = ConcurrentHashMap<String, ByteArray>()
    var otpSeconds = 120
    var resendCooldownSeconds = 30
    var tokenSeconds = 3600L
    val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    val random = SecureRandom()

    /** Adds an account with lines (as the operator's systems would have it); returns it. */
    fun addAccount(email: String, firstName: String, vararg lines: Pair<String, String>): Account {
        val account = Account("u" + (accounts.size + 1001), email.lowercase(), firstName, "Test")
        lines.forEachIndexed { i, (phone, name) -> account.lines += Line("SI${account.userId}${i + 1}", phone, name) }
        accounts[account.email] = account
        return account
    }

    init {
        addAccount("ana@example.com", "Ana", "5512345678" to "Mi linea", "5587654321" to "Tablet").lines[1].esim = true
        addAccount("beto@example.com", "Beto", "5511112222" to "Personal")
    }
}

val SelfcareServer.login: LoginState get() = state { LoginState() }

/** The code last sent to [email] (what the user would read in their mail). */
fun SelfcareServer.lastCodeFor(email: String): String? = outbox.lastOrNull { it.first == email.lowercase() }?.second

/** The account whose live token is in X-AUTH (or Authorization), or null: for any part's routes. */
fun SelfcareServer.signedInAccount(call: SelfcareServer.Call): LoginState.Account? {
    val st = login
    val token = (call.header("X-AUTH") ?: call.header("Authorization")?.removePrefix("Bearer "))?.trim() ?: return null
    val parts = token.split('.')
    if (parts.size != 3) return null
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(st.secret, "HmacSHA256")) }
    val signature = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("${parts[0]}.${parts[1]}".toByteArray()))
    if (signature != parts[2]) return null
    val claims = com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
    if (claims["exp"].asLong < System.currentTimeMillis() / 1000) return null
    val userId = st.sessions[claims["jti"].asString] ?: return null
    return st.accounts.values.firstOrNull { it.userId == userId }
}

fun SelfcareServer.loginRoutes() {
    val st = login

    fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    fun jwt(account: LoginState.Account): String {
        val now = System.currentTimeMillis() / 1000
        val jti = UUID.randomUUID().toString()
        st.sessions[jti] = account.userId
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = JsonObject().apply {
            addProperty("iss", "circles"); addProperty("sub", account.email); addProperty("external_id", account.userId); addProperty("jti", jti)
            addProperty("iat", now); addProperty("exp", now + st.tokenSeconds)
            addProperty("expiry_time", (now + st.tokenSeconds).toString())
        }
        val payload = b64(claims.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(st.secret, "HmacSHA256")) }
        return "$header.$payload." + b64(mac.doFinal("$header.$payload".toByteArray()))
    }

    fun caller(call: SelfcareServer.Call) = signedInAccount(call)

    fun failure(status: Int, code: String, id: Int, message: String): MockResponse = MockResponse()
        .setResponseCode(status).setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(mapOf("failure" to mapOf("errorCode" to code, "errorId" to id, "message" to message))))

    fun unauthorized() = failure(401, "ERROR_UNAUTHORIZED", 401001, "not signed in")

    fun newCode() = (st.random.nextInt(900000) + 100000).toString()

    fun sendCode(otp: LoginState.Otp) {
        val now = System.currentTimeMillis()
        otp.code = newCode(); otp.sentAt = now; otp.expiresAt = now + st.otpSeconds * 1000L
        outbox += otp.email to otp.code
    }

    fun profile(a: LoginState.Account) = mapOf(
        "first_name" to a.firstName, "last_name" to a.lastName, "email" to a.email,
        "phone_no" to a.lines.firstOrNull()?.phoneNo, "isd_code" to a.lines.firstOrNull()?.isdCode,
        "user_type" to if (a.lines.isEmpty()) "PROSPECT" else "TELCO", "source" to "APP",
        "image_url" to a.imageUrl.orEmpty(), "email_confirmed" to true, "phone_confirmed" to a.lines.isNotEmpty(),
        "telco_user" to a.lines.isNotEmpty(),
        "devices" to a.devices.values.toList(),
        "telco_info" to a.lines.map { l ->
            mapOf(
                "service_instance_no" to l.serviceInstanceNo, "service_account_email" to a.email,
                "customer_name" to listOfNotNull(a.firstName, a.lastName).joinToString(" "),
                "isd_code" to l.isdCode, "phone_no" to l.phoneNo, "status" to l.status,
                "circles_info" to mapOf(
                    "billing_account_number" to "BA" + l.serviceInstanceNo, "customer_account" to "CA" + a.userId,
                    "service_account_name" to l.name, "customer_ported" to false, "customer_ported_status" to "",
                    "order_reference_number" to l.orderRef, "referral_code" to "",
                    "service_instance_base_plan_name" to l.planName
                )
            )
        }
    )

    fun str(o: JsonObject, name: String): String? = o[name]?.takeIf { !it.isJsonNull }?.asString

    // What the app should do next for this e-mail: existing accounts log in by code, others sign up by code.
    on("POST", "users/login/action") { call ->
        val email = str(call.json().asJsonObject, "email")?.lowercase()
            ?: return@on failure(400, "ERROR_EMAIL_REQUIRED", 400001, "email is required")
        val known = st.accounts.containsKey(email)
        result(mapOf("actions" to listOf(if (known) "LOGIN_OTP" else "SIGNUP_OTP"),
            "message" to if (known) "welcome back" else "new account"))
    }

    on("POST", "signin/generate-otp") { call ->
        val email = str(call.json().asJsonObject, "email")?.trim()?.lowercase()
        if (email.isNullOrEmpty() || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email))
            return@on failure(400, "ERROR_INVALID_EMAIL", 400002, "invalid e-mail")
        val now = System.currentTimeMillis()
        val pending = st.otps.values.firstOrNull { it.email == email && !it.used && it.expiresAt > now }
        if (pending != null && now - pending.sentAt < st.resendCooldownSeconds * 1000L)
            return@on failure(422, "ERROR_OTP_STILL_PENDING", 422019, "a code was sent a moment ago")
        pending?.used = true
        val otp = LoginState.Otp(UUID.randomUUID().toString(), email, "", 0, 0)
        sendCode(otp)
        st.otps[otp.requestId] = otp
        result(mapOf("requestId" to otp.requestId, "expiresIn" to st.otpSeconds))
    }

    on("POST", "signin/resend-otp") { call ->
        val otp = str(call.json().asJsonObject, "requestId")?.let { st.otps[it] }
        if (otp == null || otp.used) return@on failure(404, "ERROR_OTP_NOT_FOUND", 404019, "no such code request")
        if (System.currentTimeMillis() - otp.sentAt < st.resendCooldownSeconds * 1000L)
            return@on failure(422, "ERROR_OTP_STILL_PENDING", 422019, "a code was sent a moment ago")
        sendCode(otp)
        result(mapOf("requestId" to otp.requestId, "expiresIn" to st.otpSeconds))
    }

    // Whether a code request is still open.
    on("GET", "signin/check-otp/([^/]+)") { call ->
        val otp = st.otps[call.match.groupValues[1]] ?: return@on failure(404, "ERROR_OTP_NOT_FOUND", 404019, "no such code request")
        val status = when { otp.used -> "USED"; otp.expiresAt < System.currentTimeMillis() -> "EXPIRED"; else -> "PENDING" }
        result(mapOf("requestId" to otp.requestId, "status" to status, "email" to otp.email))
    }

    fun validate(requestId: String?, code: String?): MockResponse {
        val otp = requestId?.let { st.otps[it] }
        if (otp == null || otp.used) return failure(404, "ERROR_OTP_NOT_FOUND", 404019, "no such code request")
        if (otp.expiresAt < System.currentTimeMillis()) return failure(422, "ERROR_OTP_EXPIRED", 422018, "the code has expired")
        if (otp.code != code) return failure(422, "ERROR_OTP_INVALID", 422017, "the code is not right")
        otp.used = true
        val account = st.accounts.getOrPut(otp.email) { LoginState.Account("u" + (st.accounts.size + 1001), otp.email) }
        account.logins++
        return result(mapOf("auth_token" to jwt(account), "accessToken" to jwt(account), "first_login" to (account.logins == 1)))
    }

    on("POST", "signin/validate-otp") { call ->
        val o = call.json().asJsonObject
        validate(str(o, "requestId"), str(o, "otpCode"))
    }

    // Older log-in forms: the code comes as email_auth {auth_id, otp_code}.
    on("POST", "users/(?:login|auth)") { call ->
        val o = call.json().asJsonObject
        val auth = o["email_auth"]?.takeIf { it.isJsonObject }?.asJsonObject
        validate(auth?.let { str(it, "requestId") ?: str(it, "auth_id") } ?: str(o, "requestId"),
            auth?.let { str(it, "otp_code") } ?: str(o, "otpCode"))
    }

    on("POST", "users/([^/]+)/otp/send") { call ->
        val email = str(call.json().asJsonObject, "email")?.lowercase()
            ?: return@on failure(400, "ERROR_EMAIL_REQUIRED", 400001, "email is required")
        val otp = LoginState.Otp(UUID.randomUUID().toString(), email, "", 0, 0)
        sendCode(otp)
        st.otps[otp.requestId] = otp
        result(mapOf("auth_id" to otp.requestId, "requestId" to otp.requestId))
    }

    on("GET", "(?:users/auth/)?otp/([^/]+)") { call ->
        val otp = st.otps[call.match.groupValues[1]] ?: return@on failure(404, "ERROR_OTP_NOT_FOUND", 404019, "no such code request")
        result(mapOf("auth_id" to otp.requestId, "status" to if (otp.used) "USED" else "PENDING"))
    }

    on("GET", "users") { call ->
        val a = caller(call) ?: return@on unauthorized()
        result(profile(a))
    }

    // The profile picture (ProfileApi): the multipart's file is kept and served at the profile's image_url.
    on("POST", "users/profile/picture") { call ->
        val a = caller(call) ?: return@on unauthorized()
        val boundary = call.header("Content-Type")?.toMediaType()?.parameter("boundary")
            ?: return@on failure(400, "ERROR_NO_FILE", 400010, "multipart body expected")
        val bytes = MultipartReader(call.request.body.clone(), boundary).use { it.nextPart()?.body?.readByteArray() }
            ?: return@on failure(400, "ERROR_NO_FILE", 400010, "no file")
        val id = UUID.randomUUID().toString()
        st.pictures[id] = bytes
        a.imageUrl = call.request.requestUrl!!.newBuilder().encodedPath("/users/profile/picture/$id").query(null).build().toString()
        ok(mapOf("file_id" to id))
    }

    on("GET", "users/profile/picture/([^/]+)") { call ->
        val bytes = st.pictures[call.match.groupValues[1]] ?: return@on MockResponse().setResponseCode(404)
        MockResponse().setHeader("Content-Type", "image/jpeg").setBody(okio.Buffer().write(bytes))
    }

    on("POST", "profile/image/del/") { call ->
        val a = caller(call) ?: return@on unauthorized()
        a.imageUrl = null
        ok(mapOf("status" to 1))
    }

    on("PUT", "users/devices") { call ->
        val a = caller(call) ?: return@on unauthorized()
        val device = gson.fromJson(call.body, Map::class.java) as Map<String, Any?>
        val id = device["device_id"] as? String ?: call.header("X-Deviceid") ?: "unknown"
        a.devices[id] = device + ("user_id" to a.userId)
        result(mapOf("device_id" to id))
    }

    on("POST", "devices/([^/]+)/update") { call ->
        val a = caller(call) ?: return@on unauthorized()
        val id = call.match.groupValues[1]
        a.devices[id] = (gson.fromJson(call.body, Map::class.java) as Map<String, Any?>) + ("device_id" to id)
        result(mapOf("device_id" to id))
    }

    on("GET", "users/analytics-preferences/APP") { call ->
        val a = caller(call) ?: return@on unauthorized()
        result(mapOf("enabled" to a.analyticsEnabled))
    }

    on("PUT", "users/analytics-preferences/APP") { call ->
        val a = caller(call) ?: return@on unauthorized()
        a.analyticsEnabled = call.json().asJsonObject["enabled"]?.asBoolean ?: false
        result(mapOf("enabled" to a.analyticsEnabled))
    }

    on("PUT", "users/notification-preferences") { call ->
        val a = caller(call) ?: return@on unauthorized()
        val o = call.json().asJsonObject
        str(o, "type")?.let { a.notificationPrefs[it] = o["enabled"]?.asBoolean ?: false }
        ok(a.notificationPrefs)
    }

    on("GET", "users/token") { call ->
        val a = caller(call) ?: return@on unauthorized()
        result(mapOf("auth_token" to jwt(a), "accessToken" to jwt(a), "first_login" to false))
    }

    on("POST", "users/logout") { call ->
        val a = caller(call)
        val o = call.json().asJsonObject
        val userId = a?.userId ?: str(o, "user_id") ?: return@on unauthorized()
        st.accounts.values.firstOrNull { it.userId == userId }?.devices?.remove(str(o, "device_id"))
        st.sessions.entries.removeIf { it.value == userId }
        MockResponse().setResponseCode(200)
    }

    // Line renaming (NamingLineApiService): the new name is what the profile shows afterwards.
    on("PUT", "service-accounts/([^/]+)") { call ->
        val a = caller(call) ?: return@on unauthorized()
        val line = a.lines.firstOrNull { it.serviceInstanceNo == call.match.groupValues[1] }
            ?: return@on failure(404, "ERROR_LINE_NOT_FOUND", 404020, "no such line")
        line.name = str(call.json().asJsonObject, "serviceAccountName") ?: line.name
        result(mapOf("serviceAccountName" to line.name))
    }
}

