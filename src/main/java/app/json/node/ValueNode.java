/*
 * Base node: toString shows g(), and b() returns null unless a numeric subclass overrides it.
 */
package app.json.node;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

public abstract class ValueNode extends JsonNode {

    @Override
    public String toString() { return g(); }

    @Override
    public JsonParser.NumberType b() { return null; }
}
