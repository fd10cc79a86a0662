/*
 * Numeric node wrapping a BigInteger; the overrides convert it to the other numeric forms, it
 * writes itself as a number, and it compares by BigInteger equality with the matching hash.
 */
package app.json.node;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Numeric node that contains a {@link BigInteger} value.
 */
public final class BigIntegerNode extends NumericNode {
    static {
        BigInteger.valueOf((long) Integer.MIN_VALUE);
        BigInteger.valueOf((long) Integer.MAX_VALUE);
        BigInteger.valueOf(Long.MIN_VALUE);
        BigInteger.valueOf(Long.MAX_VALUE);
    }

    public final BigInteger value;

    public BigIntegerNode(BigInteger v) {
        value = v;
    }

    @Override
    public JsonParser.NumberType b() { return JsonParser.NumberType.BIG_INTEGER; }

    @Override
    public JsonToken e() {
        // Reported as an integer token, unlike the BigDecimal node.
        return JsonToken.VALUE_NUMBER_INT;
    }

    @Override
    public int p() { return value.intValue(); }
    @Override
    public long q() { return value.longValue(); }

    @Override
    public BigInteger h() { return value; }
    @Override
    public BigDecimal l() { return new BigDecimal(value); }
    @Override
    public double m() { return value.doubleValue(); }
    @Override
    public Number r() { return value; }

    @Override
    public void serialize(JsonGenerator g, SerializerProvider provider)
        {
        g.writeNumber(value);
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

        if (!(o instanceof BigIntegerNode)) return false;

        final BigIntegerNode other = (BigIntegerNode) o;
        // Only another BigIntegerNode can be equal; a BigDecimalNode or DoubleNode with the same
        // numeric value is not.
        return other.value.equals(value);
    }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String g() { return value.toString(); }
}
