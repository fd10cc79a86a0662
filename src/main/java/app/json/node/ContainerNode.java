/*
 * Base for nodes with children: it keeps the JsonNodeFactory, requires size(), and fixes g() as
 * final for every container.
 */
package app.json.node;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public abstract class ContainerNode
    extends ValueNode
{
    public final JsonNodeFactory _nodeFactory;

    public ContainerNode(JsonNodeFactory nf) {
        _nodeFactory = nf;
    }

    public abstract int size();

    @Override
    public final String g() {
        return "";
    }
}
