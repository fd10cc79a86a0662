/*
 * JSON array node whose children live in a plain List; it serializes them in order, prints them as
 * bracketed comma-separated text and compares by list equality. Constructors create an ArrayList,
 * presized or not, or adopt a caller's list directly, so later changes to that list show up in the
 * node. add() is the only mutator here and turns null into NullNode.INSTANCE, so nothing it
 * appends is null.
 */
package app.json.node;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import typeid.TypeIdDefinition;

public final class ArrayNode extends ContainerNode {
    /**
     * Raw list type; elements are read back as ValueNode while serializing and as JsonNode in
     * toString.
     */
    public final List _children;

    public ArrayNode(JsonNodeFactory nc) {
        super(nc);
        _children = new ArrayList();
    }

    public ArrayNode(JsonNodeFactory nc, List<JsonNode> children) {
        super(nc);
        // The given list is kept, not copied, so the node and the caller share it.
        _children = children;
    }

    public ArrayNode(JsonNodeFactory nc, int capacity) {
        super(nc);
        _children = new ArrayList(capacity);
    }

    @Override
    public JsonNodeType o() {
        return JsonNodeType.ARRAY;
    }

    @Override
    public int size() {
        return _children.size();
    }

    @Override
    public void serialize(JsonGenerator g, SerializerProvider provider) {
        // Size is read once, so only the children present at the start are visited.
        final List c = _children;
        final int size = c.size();
        g.I0();
        for (int i = 0; i < size; ++i) {
            ((ValueNode)c.get(i)).serialize(g, provider);
        }
        g.n0();
    }

    @Override
    public void serializeWithType(JsonGenerator g, SerializerProvider provider, TypeSerializer typeSer)  {
        final List c = _children;
        final int size = c.size();
        // The START_ARRAY token goes into typeSer.d, and the object typeSer.e returns is held
        // until typeSer.f is called after all children.
        TypeIdDefinition typeIdDef = typeSer.e(g, typeSer.d(this, JsonToken.START_ARRAY));
        for (int i = 0; i < size; ++i) {
            ((ValueNode)c.get(i)).serialize(g, provider);
        }
        typeSer.f(g, typeIdDef);
    }

    @Override
    public JsonToken e() {
        return JsonToken.START_ARRAY;
    }

    /*
    /**********************************************************
    /* Overridden standard methods
    /**********************************************************
     */

    @Override
    public Iterator n() {
        return _children.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof ArrayNode) {
            // Equality delegates to List.equals, so order matters: [1,2] and [2,1] differ.
            return _children.equals(((ArrayNode) o)._children);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return _children.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return _children.isEmpty();
    }

    @Override
    public String toString() {
        // Starting capacity assumes 16 chars per child plus 16; for example, 3 children start at
        // 64.
        final StringBuilder sb = new StringBuilder(16 + (_children.size() << 4));
        sb.append('[');
        final int size = _children.size();
        for (int i = 0; i < size; ++i) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(((JsonNode) _children.get(i)).toString());
        }
        sb.append(']');
        return sb.toString();
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    public void add(JsonNode v) {
        if (v == null) {
            v = NullNode.INSTANCE;
        }
        _children.add(v);
    }
}
