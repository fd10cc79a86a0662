package results;

import com.alsabex.selfcare.ui.esim.viewmodel.InstallationEvents;

/**
 * The eSIM SDK's result of one call (log-in, activation code): its status (0 success, else 1), error code
 * and message, with a description and detail of what failed.
 */
public class EsimInstallResult implements InstallationEvents {
    private int status;
    private String errorMessage;
    private String errorCode;
    private String description;
    private String detail;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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
