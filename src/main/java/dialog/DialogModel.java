/*
 * Mutable holder of a dialog's texts, image resource id, and primary, secondary and close actions.
 */
package dialog;

public abstract class DialogModel {
    public String buttonText;
    public int imageResId;
    public String description;
    public String title;
    public String subtitle;
    public String disclaimer;
    public Runnable primaryAction;
    public Runnable secondaryAction;
    public Runnable closeAction;
}
