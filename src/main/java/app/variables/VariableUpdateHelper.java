/*
 * Accepts a VariableUpdateHandler but keeps no state and does nothing.
 */
package app.variables;

public final class VariableUpdateHelper {
    public VariableUpdateHelper(VariableUpdateHandler variableUpdateHandler) {
    }
}
