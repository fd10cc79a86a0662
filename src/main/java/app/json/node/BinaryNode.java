/*
 * Leaf node holding raw bytes, which it writes through the generator's writeBinary; equality
 * compares contents with Arrays.equals, while the hash is only the array length, which equal
 * arrays always share.
 */
package app.json.node;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.util.Arrays;

public final class BinaryNode
    extends LeafNode
{
    public final static BinaryNode EMPTY = new BinaryNode(new byte[0]);
    
    public final byte[] data;
    
    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public BinaryNode(byte[] data) {
        // The caller's array is stored as is, so later writes to it change this node.
        this.data = data;
    }

    public BinaryNode(byte[] data, int offset, int length)
    {
        // A slice covering the whole array reuses it, and any other range is copied; for example,
        // offset 2 and length 3 copy bytes 2 to 4 into a new 3-byte array.
        if ((offset == 0) && (length == data.length)) {
            this.data = data;
        } else {
            this.data = new byte[length];
            System.arraycopy(data, offset, this.data, 0, length);
        }
    }

    @Override
    public JsonNodeType o() { return JsonNodeType.BINARY; }

    @Override
    public JsonToken e() {
        return JsonToken.VALUE_EMBEDDED_OBJECT;
    }
    
    @Override
    public byte[] i() { return data; }

    @Override
    public void serialize(JsonGenerator g, SerializerProvider provider)
        {
        // The Base64 variant is taken from the provider via K().f() rather than fixed here.
        Base64Variant b64v = provider.K().f();
        g.writeBinary(b64v, data, 0, data.length);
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
        if (!(o instanceof BinaryNode)) return false;
        return Arrays.equals(((BinaryNode) o).data, this.data);
    }

    @Override
    public int hashCode() {
        // Gives -1 for a null array and otherwise the length, so any two 4-byte arrays hash to 4.
        return (data == null) ? -1 : data.length;
    }

    @Override
    public String g() { return com.fasterxml.jackson.core.a_2.b.e(data, false); }

    @Override
    public String toString()
    {
        // Same call as in g(), but with the flag set to true.
        return com.fasterxml.jackson.core.a_2.b.e(data, true);
    }
}
