/*
 * Serves only requests for exactly baseType. create builds a delegate adapter for each registered
 * subtype and returns one adapter that reads the JSON into a tree, picks the delegate by the label
 * field, and on write picks it by the value's runtime class. Labels are copied when create runs,
 * so registerSubtype calls must come before the factory is first used with a Gson instance.
 */
package com.alsabex.selfcare.repo.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes the subtypes of [baseType] by a label in the JSON field [typeFieldName]
 * ("type"): each label registered with [registerSubtype] names the class a JSON object of that
 * label is read as. An object with an unregistered label is read as null, so one unknown component
 * or widget leaves the rest of a page readable.
 */
class RuntimeTypeAdapterFactory<T : Any>(
    private val baseType: Class<T>,
    private val typeFieldName: String = "type"
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // This is an exact match on the raw type, so a request for a subtype or supertype gets
        // null and Gson tries other factories.
        if (type.rawType != baseType) return null
        val jsonElementAdapter = gson.getAdapter(com.google.gson.JsonElement::class.java)
        val labelToDelegate = LinkedHashMap<String, TypeAdapter<*>>()
        val subtypeToDelegate = LinkedHashMap<Class<*>, TypeAdapter<*>>()
        for ((label, subtype) in labelToSubtype) {
            // getDelegateAdapter skips this factory, so building a subtype's adapter does not come
            // back here.
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(subtype))
            labelToDelegate[label] = delegate
            subtypeToDelegate[subtype] = delegate
        }
        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R? {
                val element = jsonElementAdapter.read(reader)
                if (element == null || element.isJsonNull) return null
                // Reading the whole object first lets the label sit anywhere among its fields. A
                // non-object element throws from asJsonObject.
                val label = element.asJsonObject.get(typeFieldName)?.asString
                    ?: throw JsonParseException("cannot read $baseType: no field named $typeFieldName")
                @Suppress("UNCHECKED_CAST")
                val delegate = labelToDelegate[label] as TypeAdapter<R>? ?: return null
                return delegate.fromJsonTree(element)
            }

            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val subtype = (value as Any).javaClass
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate[subtype] as TypeAdapter<R>?
                    ?: throw JsonParseException("cannot write ${subtype.name}: not registered")
                val jsonObject = delegate.toJsonTree(value).asJsonObject
                // For example, a subtype registered as "carousel" whose own fields have no "type"
                // is written as {"type":"carousel", then its fields}, with the label first.
                if (!jsonObject.has(typeFieldName)) {
                    val clone = JsonObject()
                    clone.addProperty(typeFieldName, subtypeToLabel[subtype])
                    for ((key, element) in jsonObject.entrySet()) clone.add(key, element)
                    Streams.write(clone, out)
                } else {
                    Streams.write(jsonObject, out)
                }
            }
        }.nullSafe()
    }
}
