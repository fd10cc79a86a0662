/*
 * Holds a caller's request parameter map together with the fixed base path that the constructor
 * sets.
 */
package app.esim.net;

import java.util.HashMap;

public final class EsimApiParams {
    public final String basePath;
    public final HashMap params;

    public EsimApiParams(HashMap params) {
        basePath = "//esim/v1";
        this.params = params;
    }
}
