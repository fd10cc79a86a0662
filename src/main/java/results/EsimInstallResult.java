package results;

import com.alsabex.selfcare.ui.esim.viewmodel.InstallationEvents;

/**
 * The eSIM SDK's result of one call (log-in, activation code): its message and error code, with a
 * description and detail of what failed.
 */
public class EsimInstallResult implements InstallationEvents {
    private String message;
    private String errorCode;
    private String description;
    private String detail;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
