/*
 * An immutable request body holding a single boolean, which Gson writes under the key enabled.
 * Equality and hash code depend only on that flag, so two instances with the same value match in
 * sets and maps.
 */
package api.consent;

import com.google.gson.annotations.SerializedName;

public final class ConsentRequest2 {

  @SerializedName("enabled") private final boolean enabled;

  public ConsentRequest2(boolean isEnabled) {
    this.enabled = isEnabled;
  }

  public boolean getEnabled(){
    return this.enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ConsentRequest2)) {
      return false;
    } else {
      ConsentRequest2 request = (ConsentRequest2)other;
      return this.enabled == request.enabled;
    }
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(this.enabled);
  }


  @Override
  public String toString() {
    return "ConsentManagementReq(" +
            "isEnabled=" + enabled +
            ")";
  }
}
