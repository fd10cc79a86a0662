/*
 * Holds seventeen optional string values of a provisioning-details JSON object, each mapped by
 * Gson's @SerializedName to a JSON key that sometimes differs from the Java field name.
 * validateJsonObject checks a parsed JsonObject against the static knownFields and requiredFields
 * sets, which the static initializer at the end of the class fills; it rejects unknown keys and
 * any known key whose value is an object or array. equals, hashCode and toString each cover all
 * seventeen fields, so two instances with the same values compare equal, hash alike and print
 * alike. No setters are declared here, and the public no-argument constructor leaves every field
 * null.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * ActionRequestProvisioningDetails
 */




public final class ActionRequestProvisioningDetails  {
  /**
   * The JSON key is "carrierIMSID" but the field is carrierImsid, so Gson depends on this
   * annotation to match them; the case difference also matters in validateJsonObject, whose key
   * lookup is case-sensitive.
   */
  @SerializedName("carrierIMSID")
  private String carrierImsid;

  @SerializedName("csr")
  private String csr;

  @SerializedName("sipRegUri")
  private String sipRegUri;

  @SerializedName("apn")
  private String apn;

  @SerializedName("sipUserName")
  private String sipUserName;

  @SerializedName("sipPassword")
  private String sipPassword;

  @SerializedName("imsi")
  private String imsi;

  @SerializedName("publicID")
  private String publicId;

  @SerializedName("pcscfAddress")
  private String pcscfAddress;

  @SerializedName("uniqueID")
  private String uniqueId;

  @SerializedName("certificate")
  private String certificate;

  /**
   * Hyphenated keys like "gateway-local-id" cannot be Java identifiers, so the annotation is the
   * only link between this key and gatewayLocalId.
   */
  @SerializedName("gateway-local-id")
  private String gatewayLocalId;

  @SerializedName("ims-private-identity")
  private String imsPrivateIdentity;

  @SerializedName("ims-public-identity")
  private String imsPublicIdentity;

  @SerializedName("mschapUsername")
  private String mschapUsername;

  @SerializedName("mschapPassword")
  private String mschapPassword;

  @SerializedName("profileName")
  private String profileName;

  /**
   * Leaves every field null; nothing here gives a field a default value.
   */
  public ActionRequestProvisioningDetails() { 
  }

/**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonObj JSON Object
   * @throws IllegalArgumentException if the JSON Object is invalid with respect to ActionRequestProvisioningDetails
   */
  public static void validateJsonObject(JsonObject jsonObj) {
      // A null object passes quietly here because requiredFields is never filled for this class,
      // so the check on the next line finds it empty and the method returns.
      if (jsonObj == null) {
        if (!ActionRequestProvisioningDetails.requiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format("The required field(s) %s in ActionRequestProvisioningDetails is not found in the empty JSON string", ActionRequestProvisioningDetails.requiredFields.toString()));
        }
        return;
      }

      // All keys are checked before any value types, so an unknown key is reported even when
      // another field also has a wrong type.
      Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // The membership test is exact and case-sensitive: {"apn":"x"} passes, but
        // {"apn":"x","carrierImsid":"y"} throws on "carrierImsid", since only "carrierIMSID" is in
        // knownFields.
        if (!ActionRequestProvisioningDetails.knownFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ActionRequestProvisioningDetails` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
        }
      }

      // Each block skips a key that is absent or JSON null and throws only when the value is not a
      // primitive. {"carrierIMSID":"123"} passes, {"carrierIMSID":null} passes,
      // {"carrierIMSID":["1"]} throws. Numbers and booleans count as primitives too, so
      // {"carrierIMSID":5} also passes this check.
      if ((jsonObj.get("carrierIMSID") != null && !jsonObj.get("carrierIMSID").isJsonNull()) && !jsonObj.get("carrierIMSID").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `carrierIMSID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("carrierIMSID").toString()));
      }
      if ((jsonObj.get("csr") != null && !jsonObj.get("csr").isJsonNull()) && !jsonObj.get("csr").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `csr` to be a primitive type in the JSON string but got `%s`", jsonObj.get("csr").toString()));
      }
      if ((jsonObj.get("sipRegUri") != null && !jsonObj.get("sipRegUri").isJsonNull()) && !jsonObj.get("sipRegUri").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `sipRegUri` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipRegUri").toString()));
      }
      if ((jsonObj.get("apn") != null && !jsonObj.get("apn").isJsonNull()) && !jsonObj.get("apn").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `apn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("apn").toString()));
      }
      if ((jsonObj.get("sipUserName") != null && !jsonObj.get("sipUserName").isJsonNull()) && !jsonObj.get("sipUserName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `sipUserName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipUserName").toString()));
      }
      if ((jsonObj.get("sipPassword") != null && !jsonObj.get("sipPassword").isJsonNull()) && !jsonObj.get("sipPassword").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `sipPassword` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipPassword").toString()));
      }
      if ((jsonObj.get("imsi") != null && !jsonObj.get("imsi").isJsonNull()) && !jsonObj.get("imsi").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `imsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("imsi").toString()));
      }
      if ((jsonObj.get("publicID") != null && !jsonObj.get("publicID").isJsonNull()) && !jsonObj.get("publicID").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `publicID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("publicID").toString()));
      }
      if ((jsonObj.get("pcscfAddress") != null && !jsonObj.get("pcscfAddress").isJsonNull()) && !jsonObj.get("pcscfAddress").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `pcscfAddress` to be a primitive type in the JSON string but got `%s`", jsonObj.get("pcscfAddress").toString()));
      }
      if ((jsonObj.get("uniqueID") != null && !jsonObj.get("uniqueID").isJsonNull()) && !jsonObj.get("uniqueID").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `uniqueID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("uniqueID").toString()));
      }
      if ((jsonObj.get("certificate") != null && !jsonObj.get("certificate").isJsonNull()) && !jsonObj.get("certificate").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `certificate` to be a primitive type in the JSON string but got `%s`", jsonObj.get("certificate").toString()));
      }
      // The three hyphenated keys are checked by their JSON spellings, the same strings stored in
      // knownFields, not by the Java field names.
      if ((jsonObj.get("gateway-local-id") != null && !jsonObj.get("gateway-local-id").isJsonNull()) && !jsonObj.get("gateway-local-id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `gateway-local-id` to be a primitive type in the JSON string but got `%s`", jsonObj.get("gateway-local-id").toString()));
      }
      if ((jsonObj.get("ims-private-identity") != null && !jsonObj.get("ims-private-identity").isJsonNull()) && !jsonObj.get("ims-private-identity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `ims-private-identity` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ims-private-identity").toString()));
      }
      if ((jsonObj.get("ims-public-identity") != null && !jsonObj.get("ims-public-identity").isJsonNull()) && !jsonObj.get("ims-public-identity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `ims-public-identity` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ims-public-identity").toString()));
      }
      if ((jsonObj.get("mschapUsername") != null && !jsonObj.get("mschapUsername").isJsonNull()) && !jsonObj.get("mschapUsername").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `mschapUsername` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mschapUsername").toString()));
      }
      if ((jsonObj.get("mschapPassword") != null && !jsonObj.get("mschapPassword").isJsonNull()) && !jsonObj.get("mschapPassword").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `mschapPassword` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mschapPassword").toString()));
      }
      if ((jsonObj.get("profileName") != null && !jsonObj.get("profileName").isJsonNull()) && !jsonObj.get("profileName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `profileName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("profileName").toString()));
      }
  }



  /**
   * Compares field by field. The getClass check means only exact ActionRequestProvisioningDetails
   * instances can be equal; with a final class this matches instanceof.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionRequestProvisioningDetails actionRequestProvisioningDetails = (ActionRequestProvisioningDetails) o;
    // Objects.equals counts two nulls as equal, so two freshly constructed instances with every
    // field null are equal.
    return Objects.equals(this.carrierImsid, actionRequestProvisioningDetails.carrierImsid) &&
        Objects.equals(this.csr, actionRequestProvisioningDetails.csr) &&
        Objects.equals(this.sipRegUri, actionRequestProvisioningDetails.sipRegUri) &&
        Objects.equals(this.apn, actionRequestProvisioningDetails.apn) &&
        Objects.equals(this.sipUserName, actionRequestProvisioningDetails.sipUserName) &&
        Objects.equals(this.sipPassword, actionRequestProvisioningDetails.sipPassword) &&
        Objects.equals(this.imsi, actionRequestProvisioningDetails.imsi) &&
        Objects.equals(this.publicId, actionRequestProvisioningDetails.publicId) &&
        Objects.equals(this.pcscfAddress, actionRequestProvisioningDetails.pcscfAddress) &&
        Objects.equals(this.uniqueId, actionRequestProvisioningDetails.uniqueId) &&
        Objects.equals(this.certificate, actionRequestProvisioningDetails.certificate) &&
        Objects.equals(this.gatewayLocalId, actionRequestProvisioningDetails.gatewayLocalId) &&
        Objects.equals(this.imsPrivateIdentity, actionRequestProvisioningDetails.imsPrivateIdentity) &&
        Objects.equals(this.imsPublicIdentity, actionRequestProvisioningDetails.imsPublicIdentity) &&
        Objects.equals(this.mschapUsername, actionRequestProvisioningDetails.mschapUsername) &&
        Objects.equals(this.mschapPassword, actionRequestProvisioningDetails.mschapPassword) &&
        Objects.equals(this.profileName, actionRequestProvisioningDetails.profileName);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal objects get equal hash
    // codes; if a field is added to one of these methods, it must be added to the other as well.
    return Objects.hash(carrierImsid, csr, sipRegUri, apn, sipUserName, sipPassword, imsi, publicId, pcscfAddress, uniqueId, certificate, gatewayLocalId, imsPrivateIdentity, imsPublicIdentity, mschapUsername, mschapPassword, profileName);
  }

  @Override
  public String toString() {
    // Some labels use the JSON key spelling (carrierIMSID, publicID, uniqueID) and others the Java
    // field name (gatewayLocalId, imsPrivateIdentity), so the output is for reading, not for
    // parsing back into JSON.
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionRequestProvisioningDetails {\n");
    sb.append("    carrierIMSID: ").append(toIndentedString(carrierImsid)).append("\n");
    sb.append("    csr: ").append(toIndentedString(csr)).append("\n");
    sb.append("    sipRegUri: ").append(toIndentedString(sipRegUri)).append("\n");
    sb.append("    apn: ").append(toIndentedString(apn)).append("\n");
    sb.append("    sipUserName: ").append(toIndentedString(sipUserName)).append("\n");
    sb.append("    sipPassword: ").append(toIndentedString(sipPassword)).append("\n");
    sb.append("    imsi: ").append(toIndentedString(imsi)).append("\n");
    sb.append("    publicID: ").append(toIndentedString(publicId)).append("\n");
    sb.append("    pcscfAddress: ").append(toIndentedString(pcscfAddress)).append("\n");
    sb.append("    uniqueID: ").append(toIndentedString(uniqueId)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    gatewayLocalId: ").append(toIndentedString(gatewayLocalId)).append("\n");
    sb.append("    imsPrivateIdentity: ").append(toIndentedString(imsPrivateIdentity)).append("\n");
    sb.append("    imsPublicIdentity: ").append(toIndentedString(imsPublicIdentity)).append("\n");
    sb.append("    mschapUsername: ").append(toIndentedString(mschapUsername)).append("\n");
    sb.append("    mschapPassword: ").append(toIndentedString(mschapPassword)).append("\n");
    sb.append("    profileName: ").append(toIndentedString(profileName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public static String toIndentedString(String o) {
    // A null field prints as the four-letter text null, so an absent value and the string "null"
    // look the same in toString output.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so multi-line values stay under their label; "a\nb"
    // becomes "a\n    b", while a value without line breaks is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * A set of all property names
   */
  public static final HashSet<String> knownFields = new HashSet<String>();

  /**
   * A set of required property names
   */
  public static final HashSet<String> requiredFields = new HashSet<String>();

  static {
        // Runs once at class initialization, after both sets are created, since static
        // initializers run in textual order. Any new @SerializedName field needs its JSON key
        // added here, or validateJsonObject will reject JSON that contains it.
        knownFields.add("carrierIMSID");
        knownFields.add("csr");
        knownFields.add("sipRegUri");
        knownFields.add("apn");
        knownFields.add("sipUserName");
        knownFields.add("sipPassword");
        knownFields.add("imsi");
        knownFields.add("publicID");
        knownFields.add("pcscfAddress");
        knownFields.add("uniqueID");
        knownFields.add("certificate");
        knownFields.add("gateway-local-id");
        knownFields.add("ims-private-identity");
        knownFields.add("ims-public-identity");
        knownFields.add("mschapUsername");
        knownFields.add("mschapPassword");
        knownFields.add("profileName");
  }

}
