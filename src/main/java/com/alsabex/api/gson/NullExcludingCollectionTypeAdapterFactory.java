package com.alsabex.api.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/* Excludes null values from collections. */
public final class NullExcludingCollectionTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Builds the target collection instance, so the concrete class comes from the declared type;
     * for example, List yields ArrayList.
     */
    public final ConstructorConstructor constructorConstructor;

    public NullExcludingCollectionTypeAdapterFactory() {
        // No instance creators are supplied, so only Gson's default constructors are used.
        this(new ConstructorConstructor(Collections.emptyMap(), true, new ArrayList<>()));
    }

    public NullExcludingCollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Type type = typeToken.getType();

        final Class<? super T> rawType = typeToken.getRawType();
        // Every Collection subtype is claimed here, sets and queues included, while Maps fall
        // through. Factories registered on a GsonBuilder are consulted before Gson's built-in
        // collection factory, so this one takes its place.
        if (!java.util.Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // A raw List declares no element type, and this resolves to Object.
        final Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        final TypeAdapter<?> elementAdapter = gson.getAdapter(TypeToken.get(elementType));
        @SuppressWarnings({"unchecked","rawtypes"})
        TypeAdapter<T> result = new Adapter(gson, elementType, elementAdapter, constructorConstructor.get(typeToken));
        return result;
    }

    public static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        public final TypeAdapter elementAdapter;
        public final ObjectConstructor<? extends Collection<E>> constructor;

        public Adapter(Gson gson, Type elementType, TypeAdapter<E> elementAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
            // Elements are wrapped so that writing can use the adapter for each element's runtime
            // class.
            this.elementAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, elementAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public Collection<E> read(JsonReader reader) throws IOException {
            final Collection<E> collection;
            // A JSON null for the whole array stays null rather than becoming empty. Only nulls
            // inside the array are dropped, so [1,null,2] reads as two elements.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                collection = null;
            } else {
                collection = constructor.construct();
                reader.beginArray();
                while (reader.hasNext()) {
                    E instance = (E) elementAdapter.read(reader);
                    // Skip null elements.
                    if (instance != null) {
                        collection.add(instance);
                    }
                }
                reader.endArray();
            }
            return collection;
        }

        @Override
        public void write(JsonWriter writer, Collection<E> collection) throws IOException {
            if (collection == null) {
                writer.nullValue();
                return;
            }

            // The output can be shorter than collection.size(): a three-element list holding one
            // null writes a two-element array.
            writer.beginArray();
            // Skip null elements.
            for (E element : collection) {
                if (element != null) {
                    elementAdapter.write(writer, element);
                }
            }
            writer.endArray();
        }
    }

    /**
     * Reads always go through the declared-type adapter, and only writes look at the value's
     * runtime class.
     */
    public static final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
        public final Gson gson;
        public final TypeAdapter<T> delegate;
        public final Type type;

        public TypeAdapterRuntimeTypeWrapper(Gson gson, TypeAdapter<T> delegate,
                                      Type type) {
            this.gson = gson;
            this.delegate = delegate;
            this.type = type;
        }

        @Override public T read(JsonReader in) throws IOException {
            return delegate.read(in);
        }

        @Override public void write(JsonWriter out, T value) throws IOException {
            TypeAdapter<T> chosen = delegate;
            Type runtimeType = type;
            // Order of preference for choosing type adapters
            // First preference: a type adapter registered for the runtime type
            // Second preference: a type adapter registered for the declared type
            // Third preference: reflective type adapter for the runtime type (if it is a sub class of the declared type)
            // Fourth preference: reflective type adapter for the declared type

            if (value != null && (runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
                // Only plain classes and type variables are refined to the runtime class. A
                // parameterized declared type such as List<String> keeps its declared adapter.
                runtimeType = value.getClass();
            }

            // A reference comparison is enough here: when the value's class is exactly the
            // declared class, no second lookup is made.
            if (runtimeType != type) {
                @SuppressWarnings("unchecked")
                TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>)gson.getAdapter(TypeToken.get(runtimeType));
                // A custom adapter for the subclass wins first. Failing that, a custom adapter for
                // the declared base beats the subclass's reflective one, so a base adapter that
                // writes a discriminator stays in charge of its subclasses.
                if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    // The user registered a type adapter for the runtime type, so we will use that
                    chosen = runtimeTypeAdapter;
                } else if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    // The user registered a type adapter for Base class, so we prefer it over the
                    // reflective type adapter for the runtime type
                    chosen = delegate;
                } else {
                    // Use the type adapter for runtime type
                    chosen = runtimeTypeAdapter;
                }
            }
            chosen.write(out, value);
        }
    }
}
