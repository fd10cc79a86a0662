/*
 * Numeric node wrapping a BigDecimal; the accessor overrides convert that one value to int, long,
 * BigInteger, double or Number, while equality ignores scale and the hash comes from the double
 * form, so the two agree.
 */
package app.json.node;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Numeric node that contains a {@link BigDecimal} value.
 */
public final class BigDecimalNode extends NumericNode {
    static {
        BigDecimal.valueOf((long) Integer.MIN_VALUE);
        BigDecimal.valueOf((long) Integer.MAX_VALUE);
        BigDecimal.valueOf(Long.MIN_VALUE);
        BigDecimal.valueOf(Long.MAX_VALUE);
    }

    public final static BigDecimalNode ZERO = new BigDecimalNode(BigDecimal.ZERO);

    public final BigDecimal value;

    public BigDecimalNode(BigDecimal v) { value = v; }
    
    @Override
    public JsonParser.NumberType b() { return JsonParser.NumberType.BIG_DECIMAL; }
    
    @Override
    public JsonToken e() {
        // Reported as a float token even when the value has no fractional part.
        return JsonToken.VALUE_NUMBER_FLOAT;
    }

    @Override
    public int p() { return value.intValue(); }
    @Override
    public long q() { return value.longValue(); }
    @Override
    public BigInteger h() {
        // toBigInteger truncates toward zero: -2.7 becomes -2.
        return value.toBigInteger();
    }
    @Override
    public BigDecimal l() { return value; }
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

        if (o instanceof BigDecimalNode) {
            // compareTo ignores scale, so nodes for 1.0 and 1.00 are equal.
            return ((BigDecimalNode) o).value.compareTo(value) == 0;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashing the double keeps equal values consistent: 1.0 and 1.00 both become 1.0d and
        // share a hash.
        return Double.valueOf(value.doubleValue()).hashCode();
    }

    @Override
    public String g() { return value.toString(); }
}
