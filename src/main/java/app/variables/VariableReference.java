/*
 * Holds a fixed reference to the VariableUpdateHandler it belongs to.
 */
package app.variables;

import java.util.ArrayList;

public final class VariableReference {
    public final VariableUpdateHandler owner;

    public VariableReference(VariableUpdateHandler handler) {
        new ArrayList();
        this.owner = handler;
    }

    @Override
    public final String toString() {
        // Always renders as Var(null,null), since both parts are literal nulls.
        return "Var(null," + ((Object) null) + ")";
    }
}
