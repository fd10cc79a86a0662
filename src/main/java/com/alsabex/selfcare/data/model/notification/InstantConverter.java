package com.alsabex.selfcare.data.model.notification;

import androidx.room.TypeConverter;

import java.time.Instant;

/**
 * Stores an Instant as its ISO-8601 text (Instant.toString), which SQLite's datetime() reads for the
 * DAO's ordering; null stays null.
 */
public class InstantConverter {
    @TypeConverter
    public static String toString(Instant instant) {
        return instant == null ? null : instant.toString();
    }

    @TypeConverter
    public static Instant fromString(String text) {
        return text == null ? null : Instant.parse(text);
    }
}
