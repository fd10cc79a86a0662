package com.alsabex.api.ezkrypt;

/**
 * The cipher transformations PasswordCipher can run, GCM ones first (PasswordCipher picks the
 * parameter spec by ordinal). Key length is in bytes; the salt fits the 8 bytes decryption allows.
 */
public enum CipherSpec {
    AES_256_GCM("AES/GCM/NoPadding", 32, 8, 12);

    private final String algorithm;
    private final int keyLength;
    private final int saltSize;
    private final int ivSize;

    CipherSpec(String algorithm, int keyLength, int saltSize, int ivSize) {
        this.algorithm = algorithm;
        this.keyLength = keyLength;
        this.saltSize = saltSize;
        this.ivSize = ivSize;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public int getSaltSize() {
        return saltSize;
    }

    public int getIvSize() {
        return ivSize;
    }
}
