// Stand-in for the eSIM SDK's passphrase of its client certificate (the SDK is not served). The passphrase is
// derived from the operator's sealed key material, which stays sealed here: no passphrase is held, so asking
// for it fails and the SDK's clients go without a client certificate.
package security;

public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static String derivePassphrase(String appId, String publicKey, String cipherKey) {
        throw new IllegalStateException("no client-certificate passphrase is held");
    }
}
