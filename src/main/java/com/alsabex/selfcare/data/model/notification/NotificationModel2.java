/*
 * Models one notification as both a Room entity for the notifications table and a Gson-mapped
 * object. Each field carries its own column name and JSON name, and these sometimes differ. The
 * type is read from JSON "mime_type" by a nested adapter that maps known strings to the Type enum
 * and anything else to INVALID. On output it is written back as the enum's string. Equality and
 * hashing use only the id, date and read flag, so two notifications differing only in text compare
 * equal. Two helpers report whether a notification shows an action or counts as interactable.
 */
package com.alsabex.selfcare.data.model.notification;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.Instant;
import java.util.Objects;

@Entity(tableName = "notifications")
public class NotificationModel2 {

    /**
     * This is the primary key, so with the DAO's IGNORE strategy a second insert with the same id
     * is skipped.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    @NonNull
    public String notificationId;

    @ColumnInfo(name = "title")
    @SerializedName("title")
    public String title;

    @ColumnInfo(name = "date")
    @TypeConverters(InstantConverter.class)
    @SerializedName("date")
    public Instant date;

    /**
     * The JSON key "mime_type" feeds this field, while the column is named "type".
     */
    @JsonAdapter(NotificationTypeAdaper.class)
    @ColumnInfo(name = "type")
    @TypeConverters(NotificationTypeConverter.class)
    @SerializedName("mime_type")
    public Type type;

    @ColumnInfo(name = "read")
    @SerializedName("read")
    public boolean isRead;

    @ColumnInfo(name = "text")
    @SerializedName("text")
    public String description;

    @ColumnInfo(name = "image_preview")
    @SerializedName("image_preview")
    public String imagePreviewUrl;

    /**
     * The JSON key here is "image", while the column is "image_url".
     */
    @ColumnInfo(name = "image_url")
    @SerializedName("image")
    public String imageUrl;

    @ColumnInfo(name = "link")
    @SerializedName("link")
    public String link;

    /**
     * Each constant carries the string used in JSON and in the type column. SPHERE_TOPUP's string
     * is "sphere_topup_success", not its lowercased name.
     */
    public enum Type {
        BONUS_DATA("bonus_data"),
        DATA_WARNING("data_warning"),
        BOOST_ADDED("boost_added"),
        PLAN_DATA_CHANGED("plan_data_changed"),
        PLAN_SMS_CHANGED("plan_sms_changed"),
        PLAN_CALLS_CHANGED("plan_calls_changed"),
        AUTO_PAYMENT("auto_payment"),
        ROAM_WARNING("roam_warning"),
        PERSONAL_INFO_UPDATED("personal_info_updated"),
        PLUS_ADDED("plus_added"),
        PLUS_REMOVED("plus_removed"),
        CAP_ROAMING_DATA("cap_roaming_data"),
        TEXT("text"),
        PLUS_FREE_ADDED("plus_free_added"),
        PLUS_FREE_EXPIRE("plus_free_expire"),
        PROMOTION("promotion"),
        SPHERE_TOPUP("sphere_topup_success"),
        INVALID("INVALID");

        /**
         * This field is package-private and is read by the JSON adapter and by the insertion
         * adapter when binding column 4.
         */
        final String value;

        Type(String value) {
            this.value = value;
        }
    }

    /**
     * Only DATA_WARNING returns true; any other type, or a null type, returns false.
     */
    public boolean shouldShowAction() {
        return type == Type.DATA_WARNING;
    }

    /**
     * Returns true when either imagePreviewUrl or link is non-null and non-empty. For example, a
     * preview of "" with link "x" gives true, and both null gives false.
     */
    public boolean isInteractable() {
        boolean isClickable = false;
        if (imagePreviewUrl != null && imagePreviewUrl.length() > 0) {
            isClickable = true;
        }

        if (!isClickable) {
            isClickable = link != null && link.length() > 0;
        }

        return isClickable;
    }

    @Override
    public boolean equals(Object o) {
        // Only isRead, notificationId and date are compared. This instance's notificationId must
        // be non-null, otherwise the call throws NullPointerException.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationModel2 that = (NotificationModel2) o;
        return isRead == that.isRead &&
                notificationId.equals(that.notificationId) &&
                Objects.equals(date, that.date);
    }

    /**
     * Hashes exactly the three fields that equals compares, keeping the two methods consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(notificationId, date, isRead);
    }

    /**
     * Gson adapter for the type field, which turns unrecognised strings into INVALID instead of
     * failing.
     */
    public static class NotificationTypeAdaper extends TypeAdapter<Type> {

        @Override
        public final Type read(JsonReader reader) throws IOException {
            Type type = Type.INVALID;

            // When hasNext reports nothing left, nothing is consumed and INVALID is returned.
            if (reader.hasNext()) {
                String mimeType = reader.nextString();

                type = Type.INVALID;
                // Matching is exact and case-sensitive. For example, "promotion" gives PROMOTION,
                // while "Promotion" falls to default and stays INVALID. A JSON null makes
                // nextString throw before this switch is reached.
                switch (mimeType) {
                    case "bonus_data":
                        type = Type.BONUS_DATA;
                        break;
                    case "data_warning":
                        type = Type.DATA_WARNING;
                        break;
                    case "boost_added":
                        type = Type.BOOST_ADDED;
                        break;
                    case "plan_data_changed":
                        type = Type.PLAN_DATA_CHANGED;
                        break;
                    case "plan_sms_changed":
                        type = Type.PLAN_SMS_CHANGED;
                        break;
                    case "plan_calls_changed":
                        type = Type.PLAN_CALLS_CHANGED;
                        break;
                    case "auto_payment":
                        type = Type.AUTO_PAYMENT;
                        break;
                    case "roam_warning":
                        type = Type.ROAM_WARNING;
                        break;
                    case "personal_info_updated":
                        type = Type.PERSONAL_INFO_UPDATED;
                        break;
                    case "plus_added":
                        type = Type.PLUS_ADDED;
                        break;
                    case "plus_removed":
                        type = Type.PLUS_REMOVED;
                        break;
                    case "cap_roaming_data":
                        type = Type.CAP_ROAMING_DATA;
                        break;
                    case "text":
                        type = Type.TEXT;
                        break;
                    case "plus_free_added":
                        type = Type.PLUS_FREE_ADDED;
                        break;
                    case "plus_free_expire":
                        type = Type.PLUS_FREE_EXPIRE;
                        break;
                    case "promotion":
                        type = Type.PROMOTION;
                        break;
                    case "sphere_topup_success":
                        type = Type.SPHERE_TOPUP;
                        break;
                    default:
                        break;
                }
            }
            return type;
        }

        @Override
        public final void write(JsonWriter out, Type val) throws IOException {
            // A null type is written as JSON null; any other value is written as its enum string,
            // so BONUS_DATA becomes "bonus_data".
            if (val == null) {
                out.nullValue();
                return;
            }
            out.value(val.value);
        }
    }

}
