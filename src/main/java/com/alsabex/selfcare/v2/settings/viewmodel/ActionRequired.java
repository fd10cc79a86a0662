/*
 * Settings event that carries an Action to the observer; the superclass receives null.
 */
package com.alsabex.selfcare.v2.settings.viewmodel;

import com.alsabex.api.model.common.Action;

public final class ActionRequired extends SettingsViewModelEvent {
    public final Action action;

    public ActionRequired(Action action) {
        super(null);
        this.action = action;
    }
}
