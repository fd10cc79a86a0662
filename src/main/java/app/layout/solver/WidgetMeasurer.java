/*
 * Measures constraint-layout widgets one at a time through an outside measurer and runs layout on
 * a container. A single reused MeasureState carries a widget's behaviours, size and pass type to
 * the measurer. The measured size and baseline then come back out of that state into the widget. A
 * separate list gathers the children that have a MATCH_CONSTRAINT dimension.
 */
package app.layout.solver;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

import java.util.ArrayList;

import widgets.Widget;
import widgets.WidgetContainer;

public final class WidgetMeasurer {
    public final ArrayList matchedWidgets;
    /**
     * This state is shared by every measure call, so calls must not overlap; each call resets its
     * inputs and didMeasure before handing it over.
     */
    public final MeasureState measureState;
    public final WidgetContainer container;

    public WidgetMeasurer(WidgetContainer container) {
        matchedWidgets = new ArrayList();
        this.container = container;
        measureState = new MeasureState();
    }

    public final boolean measure(int measureType, Widget widget, androidx.constraintlayout.widget.g_2 measurer) {
        MeasureState state = measureState;
        ConstraintWidget$DimensionBehaviour[] behaviors = widget.dimensionBehaviours;
        state.horizontalBehavior = behaviors[0];
        state.verticalBehavior = behaviors[1];
        state.width = widget.getWidth();
        state.height = widget.getHeight();
        state.didMeasure = false;
        state.measureType = measureType;
        ConstraintWidget$DimensionBehaviour horizontalBehavior = state.horizontalBehavior;
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        boolean isMatchConstraintH = (horizontalBehavior == matchConstraint);
        boolean isMatchConstraintV = (state.verticalBehavior == matchConstraint);
        boolean isHMC = (isMatchConstraintH && widget.dimensionRatio > 0.0f);
        boolean isVMC = (isMatchConstraintV && widget.dimensionRatio > 0.0f);

        // A MATCH_CONSTRAINT dimension with a positive ratio and a match-constraint default of 4
        // is passed to the measurer as FIXED. For example, ratio 1.5 with defaults[0] == 4 makes
        // the horizontal behaviour FIXED, while ratio 0 leaves it MATCH_CONSTRAINT.
        if (isHMC && widget.matchConstraintDefaults[0] == 4) {
            state.horizontalBehavior = ConstraintWidget$DimensionBehaviour.FIXED;
        }
        if (isVMC && widget.matchConstraintDefaults[1] == 4) {
            state.verticalBehavior = ConstraintWidget$DimensionBehaviour.FIXED;
        }
        measurer.b(widget, state);
        widget.setWidth(state.measuredWidth);
        widget.setHeight(state.measuredHeight);
        widget.baselineDistance = state.baselineDistance;
        widget.setBaseline(state.measuredBaseline);
        // measureType goes back to 0 after the call, so the shared state carries no pass type into
        // later use.
        state.measureType = 0;
        return state.didMeasure;
    }

    public final void applyLayout(WidgetContainer root, int zOrderIndex, int width, int height) {

        // The min sizes are zeroed while the new width and height are set, then restored, with
        // negative values clamped to 0. For example, a previous minWidth of -5 comes back as 0.
        int prevMinWidth = root.minWidth;
        int prevMinHeight = root.minHeight;
        root.minWidth = 0;
        root.minHeight = 0;
        root.setWidth(width);
        root.setHeight(height);
        if (prevMinWidth < 0) {
            root.minWidth = 0;
        } else {
            root.minWidth = prevMinWidth;
        }
        if (prevMinHeight < 0) {
            root.minHeight = 0;
        } else {
            root.minHeight = prevMinHeight;
        }
        // Layout then runs on this measurer's own container, not on root, after the index is
        // stored there.
        container.zOrderIndex = zOrderIndex;
        container.layout();
    }

    public final void collectMatchConstraintWidgets(WidgetContainer container) {
        matchedWidgets.clear();
        int childrenSize = container.children.size();
        for (int childIndex = 0; childIndex < childrenSize; childIndex++) {
            Widget listWidget = (Widget) container.children.get(childIndex);
            ConstraintWidget$DimensionBehaviour[] behaviors = listWidget.dimensionBehaviours;
            ConstraintWidget$DimensionBehaviour horizontalBehavior = behaviors[0];
            ConstraintWidget$DimensionBehaviour verticalBehavior = behaviors[1];
            if (horizontalBehavior == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT
                    || verticalBehavior == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT) {
                matchedWidgets.add(listWidget);
            }
        }
        // The given container's layout state is marked dirty even when no child matched.
        container.layoutState.dirty = true;
    }
}
