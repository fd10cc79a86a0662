/*
 * Gson factory that maps a base type to its subclasses by a label in one JSON property.
 * registerSubtype fills two inverse maps. create builds a delegate for each registered class and
 * returns an adapter that reads by label and writes by exact runtime class. Register every subtype
 * first: create copies the registrations when Gson asks for an adapter, and later ones never reach
 * that adapter.
 */
package com.alsabex.api.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a base type polymorphically: the JSON property named by the type field picks
 * the registered subclass. An object whose label is not registered reads as null, so a page
 * keeps the rows it knows.
 */
public final class QuiltTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private QuiltTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> QuiltTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new QuiltTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /**
     * Rejects a label or class that is already registered, which keeps labels and classes one to
     * one; returns this for chaining.
     */
    public QuiltTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (labelToSubtype.containsKey(label) || subtypeToLabel.containsKey(type)) {
            throw new IllegalArgumentException("types and labels must be unique: " + label);
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Null tells Gson to try its next factory; any type assignable to the base is taken here,
        // including the base itself and each registered subclass.
        if (type == null || !baseType.isAssignableFrom(type.getRawType())) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so each subclass gets its ordinary adapter
            // rather than recursing back into this one.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        return (TypeAdapter<R>) new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader in) throws IOException {
                JsonElement element = Streams.parse(in);
                if (!element.isJsonObject()) {
                    return null;
                }
                // A numeric label is matched by its string form, so 5 looks up "5"; the type field
                // stays in the tree handed to the delegate.
                JsonElement label = element.getAsJsonObject().get(typeFieldName);
                if (label == null || !label.isJsonPrimitive()) {
                    return null;
                }
                TypeAdapter<?> delegate = labelToDelegate.get(label.getAsString());
                return delegate == null ? null : delegate.fromJsonTree(element);
            }

            @Override
            @SuppressWarnings("rawtypes")
            public void write(JsonWriter out, Object value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                // The lookup uses the exact class, so an instance of an unregistered subclass of a
                // registered type finds no delegate and throws.
                TypeAdapter delegate = subtypeToDelegate.get(srcType);
                String label = subtypeToLabel.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName() + "; is it registered?");
                }
                JsonObject object = delegate.toJsonTree(value).getAsJsonObject();
                // The label is added only when the delegate's output lacks the field, so a subtype
                // that writes its own type property keeps that value.
                if (!object.has(typeFieldName)) {
                    object.add(typeFieldName, new JsonPrimitive(label));
                }
                Streams.write(object, out);
            }
        }.nullSafe();
    }
}
