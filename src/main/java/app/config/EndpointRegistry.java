/*
 * Builds a read-only lookup, once at class initialisation, that maps operator code strings to
 * EndpointConfig instances. The static block lists the pairs as immutable entries and copies them
 * into a HashMap, stopping on a null key, a null value or a repeated code. It then publishes an
 * unmodifiable view as operators. ProdEndpoints and UatEndpoints each take one such
 * EndpointConfig. They read the same id and key fields from it but different path fields: inbound
 * paths for production, demodev paths for UAT.
 */
package app.config;


import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Declared abstract with only static members, so it cannot be created with new and serves purely
 * as a holder for the operators table.
 */
public abstract class EndpointRegistry {

    // Operator code -> endpoint configuration
    public static final Map operators;

    static {
        // Each pair is an operator code and its configuration. All but one use the eight-argument
        // constructor: four id or key strings, then four path strings. The "nxt" entry uses the
        // no-argument constructor instead. The array and the map are raw types, so a caller of
        // operators.get receives an Object and must cast it to EndpointConfig itself.
        // SimpleImmutableEntry rejects setValue, but the entries are only read here before being
        // copied. A code repeated anywhere in this array makes the loop below throw during class
        // initialisation.
        Map.Entry[] entryArr = new Map.Entry[]{
            new AbstractMap.SimpleImmutableEntry<>("qa",      new EndpointConfig("Il9UC1ES","c20d2ac4f15f752d2b27401b58164ef5ca9f2a91e28fc659f7c42d950ab29033d36152d2958d63c8a0d1eaea999f7ca26ce1f7a13f7c1fc4672de937de607ba4","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/default/qa/sdkLogin/v1","/default/qa/sdkLogin/v1","/default/qa/executeDeviceActions/v1","/default/qa/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("nxt",   new EndpointConfig()),
            new AbstractMap.SimpleImmutableEntry<>("antel",        new EndpointConfig("cwwADgZE","2adae7168ee544df63ec4295778824c434cc9dcb534f460cd5df1a06b0690a7d016c1cf7def667ba565b2e2b1bce97aa7387154334d806926e0dd42c1586361b","KVXqfoqaqOqKSRgay3XZCojH9SMDYxJkJkPTzQJOLVuMZ0epGVEO40Eo5XKy/ShuGPzyz6V3Xe8RG/HrwnEtJrcJET86V4WDzMnmAss6h08/ef382FYc8b49JMjWMz57b7GKxcC/PNiSUfkma/RcPRWH4P7uyba+bU/sLIuVHTM=","GzSOH++tmdyyLH0v/0G9bL70kEA3UStREXTr9TB6Tm+/UyTKIDVtgXQb0RSGyxgNfMmWqZQWbdlzK8fS8hAaQoc4J1wLNOO0qKyANP0N5S4KT8ie6jMuk49fR63vBF8aWIKy8vGKCOuhZZ0eW8JlDyPi0JqK/YTdXHrUGrijLFE=","/carrier-a/inbound/sdkLogin/v1","/carrier-a/uat/sdkLogin/v1","/carrier-a/inbound/executeActions/v1","/carrier-a/uat/executeActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("3at",          new EndpointConfig("Il9UC1ES","70535823db8b605f32c8c07ede0309efea5178f73340dfd7a5e4d8e91682f2492ce7159b9785bba959157cc6f370f40d5cfc45c6a56b2f1e9c054aa01264c84a","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-b/prd/sdkLogin/v1","/carrier-b/uat/sdkLogin/v1","/carrier-b/prd/executeDeviceActions/v1","/carrier-b/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("cellcom",      new EndpointConfig("Il9UC1ES","3415056fe267b1d47f0b198a42ad114738b8ac578b100d12c62508425b8f32387ad67aa73269d7b4c1f1bc09016174904c6d46cfc9551c4a82d17e5c4bfa6faf","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-c/inbound/sdkLogin/v1","/carrier-c/uat/sdkLogin/v1","/carrier-c/inbound/executeDeviceActions/v1","/carrier-c/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("telenet",      new EndpointConfig("Il9UC1ES","70535823db8b605f32c8c07ede0309efea5178f73340dfd7a5e4d8e91682f2492ce7159b9785bba959157cc6f370f40d5cfc45c6a56b2f1e9c054aa01264c84a","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-d/prod/sdkLogin/v1","/carrier-d/uat/sdkLogin/v1","/carrier-d/prod/executeDeviceActions/v1","/carrier-d/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("cyta",         new EndpointConfig("Il9UC1ES","09af9c8825cb0cc7b667f6b6167985e19b07f918639cc5260acc5531d1a5f645bc1b664b48837906af83125df569718b3cb90e6e3c899025700d5f3db054e1c2","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-e/prd/sdkLogin/v1","/carrier-e/uat/sdkLogin/v1","/carrier-e/prd/executeDeviceActions/v1","/carrier-e/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("clb",          new EndpointConfig("Il9UC1ES","d90adfa63210d4f97a77bf9cf49eba9526b2e9ea2f8ba88e2c696619f44ac6c7299687070738790d57064c7c87769fa8e9761cbf514bccc9abb0a438235585ec","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-f/uat/sdkLogin/v1","/carrier-f/uat/sdkLogin/v1","/carrier-f/uat/executeDeviceActions/v1","/carrier-f/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("xl",           new EndpointConfig("Il9UC1ES","4be87b4f7a2ead0a67da0bd0d390da1dc4a3f68f6bf6e5930f8d9dc108e736c608e7a21afd16f07b790bfb2a78ce70e0434593d6b0110de669345165160dd2a1","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-g/prd/sdkLogin/v1","/carrier-g/uat/sdkLogin/v1","/carrier-g/prd/executeDeviceActions/v1","/carrier-g/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("vivo",         new EndpointConfig("Il9UC1ES","bd2ac77a040873186191a593d1d3fba62a98d641df014e0a7127fa1053457a4561be446580d75737706627fcd25edf908d7079035ff7b269c122c2ab63d56952","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-h/prod/sdkLogin/v1","/carrier-h/uat/sdkLogin/v1","/carrier-h/prod/executeDeviceActions/v1","/carrier-h/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("timbr",        new EndpointConfig("Il9UC1ES","c20d2ac4f15f752d2b27401b58164ef5ca9f2a91e28fc659f7c42d950ab29033d36152d2958d63c8a0d1eaea999f7ca26ce1f7a13f7c1fc4672de937de607ba4","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-i/poc/sdkLogin/v1","/carrier-i/poc/sdkLogin/v1","/carrier-i/poc/executeDeviceActions/v1","/carrier-i/poc/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("cricket",      new EndpointConfig("Il9UC1ES","c20d2ac4f15f752d2b27401b58164ef5ca9f2a91e28fc659f7c42d950ab29033d36152d2958d63c8a0d1eaea999f7ca26ce1f7a13f7c1fc4672de937de607ba4","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","","","","")),
            new AbstractMap.SimpleImmutableEntry<>("globe",        new EndpointConfig("Il9UC1ES","5408dc8ace73126788f5cb78175a84706d7770f085a208a22976d63ee29a0afff0ff85b683fc1b283f5a25e53a6a9fe91dcfd46194b3f3e463b316853d36a26a","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-j/inbound/sdkLogin/v1","/carrier-j/uat/sdkLogin/v1","/carrier-j/inbound/executeDeviceActions/v1","/carrier-j/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("pelephone",    new EndpointConfig("Il9UC1ES","bd363afacdf1da5a7d4f1600690368f76231b868eba71e544844c1bd85f053bfb3a397c0ad832b460579a66bca796ecfb0cb90274b3fc2b1aaacee6c4c05518c","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-k/prod/sdkLogin/v1","/carrier-k/uat/sdkLogin/v1","/carrier-k/prod/executeDeviceActions/v1","/carrier-k/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("melon",        new EndpointConfig("Il9UC1ES","d1dadeda5451102640e234ee617898a4301ab5adc4c19d5dfc9973cd83c6840204adf9c8a0c640caf3d58d34ec80ef970c28dc475a9e32cfbed297db20dbe92c","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/group-a/carrier-l/prod/sdkLogin/v1","/group-a/carrier-l/uat/sdkLogin/v1","/group-a/carrier-l/prod/executeDeviceActions/v1","/group-a/carrier-l/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("ATTMexico",    new EndpointConfig("Il9UC1ES","5f1d7b8ebcddabca6248e64140c18d62845516b543c4b00be322f506c4f082f24ceb7098aead08a5540c5710527a2e7b2c6740a2010ac4796a253570388a009a","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-m/prod/sdkLogin/v1","/carrier-m/uat/sdkLogin/v1","/carrier-m/prod/executeDeviceActions/v1","/carrier-m/uat/executeDeviceActions/v1")),
            new AbstractMap.SimpleImmutableEntry<>("yhu",          new EndpointConfig("Il9UC1ES","e724c015ee199e04ccc91bf86eedc04582474bf11de89825d61c7da145067512b317dd3f0ec631dae795d34419b287bfa087fe56f5dd46a07e96eea44fa13633","wl8MrSND3gHkW6uG+m5WLVLN0Nk+Hd4jHDGdcJclE8N+tIAWrozlh9FYNSCu9fWBqFOqSZldQ7iPUdeIKt2Bwjp40eYDcUmU/0mdbksU/vbvzI+2G58xEPmbRrVEObj5z7N3xFZS40WMMS4V9HVs9VhKOPfbXyBIbzzBsSkqTk4=","oW08yREivTWCap7gzVtkSWCv4u4KLe9BKQmsRqNAdfYd1blwnO3ctrRqDUbNw8C4zmTJfas5eo2/MLW6E+2y8V5L59c2Qy2mxnylCn0nnc6O/OuHfv5UccCif9NzWtnL+dAS9TBlgnS/Vxl2xRMPwW59CpO+ZhN/C1n3gR5IL3o=","/carrier-n/prod/sdkLogin/v1","/carrier-n/uat/sdkLogin/v1","/carrier-n/prod/executeDeviceActions/v1","/carrier-n/uat/executeDeviceActions/v1"))
        };
        // Asking for 17 makes HashMap round up to a 32-slot table with a resize threshold of 24.
        // The 17 entries above therefore go in without any rehash. Adding up to seven more would
        // still not trigger a resize.
        HashMap hashMap = new HashMap<>(17);
        // Entries are copied in array order, so when a code appears twice, the later occurrence is
        // the one reported.
        for (Map.Entry entry : entryArr) {
            Object key = entry.getKey();
            // A null key throws NullPointerException inside the static initialiser. That fails
            // class initialisation with ExceptionInInitializerError, and every later use of the
            // class fails with NoClassDefFoundError.
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            // Rejecting null values means a null from operators.get can only mean the code is not
            // present, never a code mapped to null.
            Objects.requireNonNull(value);
            // put returns the value previously stored under the key. Because no stored value can
            // be null, any non-null return proves the key was already present. For example, a
            // second "qa" entry would return the first "qa" config and reach the throw.
            if (hashMap.put(key, value) != null) {
                // The message carries the offending code so the bad entry can be found in the
                // array.
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        // The wrapper makes put, remove and clear throw UnsupportedOperationException. The backing
        // hashMap is a local variable that is never handed out, so the table cannot change after
        // initialisation. Static initialisation also guarantees that other threads see the fully
        // built map.
        operators = Collections.unmodifiableMap(hashMap);
    }
}
