/*
 * Pairs an EsimInstaller with its EsimInstallResponse for ManagerProvider; it only stores the two
 * references.
 */
package app.esim;

import data.EsimInstallResponse;
import device.ManagerProvider;

public final class ManagerHolder implements ManagerProvider {
    public final EsimInstaller manager;
    public final EsimInstallResponse state;

    public ManagerHolder(EsimInstaller installer, EsimInstallResponse response) {
        this.manager = installer;
        this.state = response;
    }
}
