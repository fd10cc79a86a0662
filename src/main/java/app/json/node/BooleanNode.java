/*
 * Leaf node for a JSON boolean: it maps its flag to VALUE_TRUE or VALUE_FALSE, writes it with
 * writeBoolean and compares by the flag, with shared TRUE and FALSE instances.
 */
package app.json.node;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.JsonNodeType;

public final class BooleanNode extends LeafNode {
    public final static BooleanNode TRUE = new BooleanNode(true);
    public final static BooleanNode FALSE = new BooleanNode(false);

    public final boolean value;

    /**
     * The constructor is public, so nodes other than TRUE and FALSE can exist; equals still treats
     * any two with the same flag as equal.
     */
    public BooleanNode(boolean v) {
        value = v;
    }
    
    @Override
    public JsonNodeType o() { return JsonNodeType.BOOLEAN; }

    @Override
    public JsonToken e() {
        return value ? JsonToken.VALUE_TRUE : JsonToken.VALUE_FALSE;
    }

    @Override
    public void serialize(JsonGenerator g, SerializerProvider provider)
        {
        g.writeBoolean(value);
    }

    /*
    /**********************************************************
    /* Overridden standard methods
    /**********************************************************
     */

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (!(o instanceof BooleanNode)) return false;
        return ((BooleanNode) o).value == value;
    }

    @Override
    public int hashCode() {
        // Fixed hashes, 3 for true and 1 for false, match the flag-based equality.
        return value ? 0x3 : 0x1;
    }

    @Override
    public String g() { return value ? "true" : "false"; }
}
