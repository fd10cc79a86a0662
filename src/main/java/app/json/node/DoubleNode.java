/*
 * Numeric node for a double; its overrides convert the value to the other numeric forms, t() flags
 * NaN and infinities, and equality and hashing follow Double's own bit-based rules.
 */
package app.json.node;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Numeric node that contains simple 64-bit floating point numbers.
 */
public final class DoubleNode extends NumericNode {
    public final double value;

    public DoubleNode(double v) { value = v; }
    
    @Override
    public JsonParser.NumberType b() { return JsonParser.NumberType.DOUBLE; }
    @Override
    public JsonToken e() {
        return JsonToken.VALUE_NUMBER_FLOAT;
    }

    @Override
    public int p() { return (int) value; }
    @Override
    public long q() { return (long) value; }
    
    @Override
    public BigInteger h() {
        // BigDecimal.valueOf goes through Double.toString, so NaN or infinity throws
        // NumberFormatException here and in l().
        return BigDecimal.valueOf(value).toBigInteger();
    }

    @Override
    public double m() { return value; }
    @Override
    public BigDecimal l() { return BigDecimal.valueOf(value); }
    @Override
    public Number r() { return Double.valueOf(value); }

    @Override
    public boolean t() {
        return Double.isNaN(value) || Double.isInfinite(value);
    }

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
        if (o instanceof DoubleNode) {
            // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==.
            return Double.compare(value, ((DoubleNode) o).value) == 0;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        long l = Double.doubleToLongBits(value);
        // Folds the 64 bits into 32 by XOR of the high and low halves, the same result as
        // Double.hashCode.
        return (((int) l) ^ ((int) (l >> 32)));
    }

    @Override
    public String g() {
        // Reads the static field so that its class gets initialized
        String ioInit = com.fasterxml.jackson.core.io.f_2.a;
        return Double.toString(value);
    }
}
