/*
 * Adds no behaviour of its own; the constructor only passes owner to the superclass.
 */
package app.layout.solver;

public final class ChainAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.b_2 {
    public ChainAnalyzer(androidx.constraintlayout.core.widgets.analyzer.h_2 owner) {
        super(owner);
    }
}
