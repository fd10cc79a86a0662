package com.alsabex.selfcare.data.model.notification;

import androidx.room.TypeConverter;

/**
 * Stores a notification type as its value string; null, and a value no type has, read back as INVALID.
 */
public class NotificationTypeConverter {
    @TypeConverter
    public static String toString(NotificationModel2.Type type) {
        return (type == null ? NotificationModel2.Type.INVALID : type).value;
    }

    @TypeConverter
    public static NotificationModel2.Type fromString(String value) {
        for (NotificationModel2.Type type : NotificationModel2.Type.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return NotificationModel2.Type.INVALID;
    }
}
