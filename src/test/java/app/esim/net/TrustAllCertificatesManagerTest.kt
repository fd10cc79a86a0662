/*
 * Parses one PEM-encoded X.509 certificate with the JDK's CertificateFactory and passes it to
 * TrustAllCertificatesManager.checkServerTrusted, and the test passes only if that call throws
 * CertificateException.
 */
package app.esim.net

import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Test

class TrustAllCertificatesManagerTest {
    @Test(expected = CertificateException::class)
    fun aSelfSignedServerCertificateIsRefused() {
        val pem = """
            -----BEGIN CERTIFICATE-----
            MIIBQTCB6KADAgECAgkAvRd4j0atKSUwCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJ
            bG9jYWxob3N0MCAXDTI2MTIxODIwMjI0MloYDzIxMjYxMTI0MjAyMjQyWjAUMRIw
            EAYDVQQDEwlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQW6j6k
            P8WofoU+mrAnHzDDVdIBQ5z1DXd1TEa8fCD09ekcnAuUvkuMmb5al8OeRLwEr0Rg
            u2ixFn5hESTKRdrzoyEwHzAdBgNVHQ4EFgQUP33XZV4+KRIMWnoJQ30+ZVTVVZAw
            CgYIKoZIzj0EAwIDSAAwRQIhAOfXFFw7EP60SnZkMdrEPVQ9WF6hZSblI2WwoOFy
            KnL0AiACVVCLsFkbt6kjv7k2CUk/Va2rxtLAzOrjVcjXEErTkQ==
            -----END CERTIFICATE-----
        """.trimIndent()
        // trimIndent strips the literal's common indentation from every PEM line before the text
        // is parsed.
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(pem.byteInputStream()) as X509Certificate
        // The chain holds this single certificate, and the auth type is passed as a plain string.
        TrustAllCertificatesManager().checkServerTrusted(arrayOf(certificate), "ECDHE_ECDSA")
    }
}
