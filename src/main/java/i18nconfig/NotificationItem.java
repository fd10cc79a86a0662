package i18nconfig;

/**
 * One push notification as the app shows it (GcmIntentService builds it from the push's data): title,
 * subtitle (message), text (details), its type, the usage value and unit of a usage alert, the preview
 * and full image URLs, and the link it opens.
 */
public class NotificationItem {
    public final String title;
    public final String message;
    public final String details;
    public final String type;
    public final double usage;
    public final String unit;
    public final String imagePreview;
    public final String image;
    public final String link;
    /** Set when CleverTap sent the push. */
    public boolean isCleverTap;
    /** The system notification's id; -1 lets the controller pick one. */
    public int id = -1;
    /** Opened at once instead of shown as a dialog. */
    public boolean openDirectly;
    /** Extra data of the push, handed to the dialog. */
    public String extra;

    /** A push's subtitle is kept as the details line, its text as the message. */
    public NotificationItem(String title, String details, String message, String type, double usage, String unit,
                            String imagePreview, String image, String link) {
        this.title = title;
        this.message = message;
        this.details = details;
        this.type = type;
        this.usage = usage;
        this.unit = unit;
        this.imagePreview = imagePreview;
        this.image = image;
        this.link = link;
    }
}
