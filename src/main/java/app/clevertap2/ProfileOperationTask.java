/*
 * Applies one multi-value profile operation by passing the stored values, key and an operator
 * string to b_2.h. operationType 0 selects "$add" and 1 selects "$remove". Any other value selects
 * "$set". call runs the operation and returns null.
 */
package app.clevertap2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProfileOperationTask implements Callable {

    public final int operationType;
    public final com.clevertap.android.sdk.b_2 csBridgeInstance;
    public final ArrayList dataValues;
    public final String dataKey;


    public ProfileOperationTask(com.clevertap.android.sdk.b_2 bridge, ArrayList data, String key, int type) {
        this.operationType = type;
        this.csBridgeInstance = bridge;
        this.dataValues = data;
        this.dataKey = key;
    }

    public final void applyProfileOperation() {
        switch (this.operationType) {
            case 0:
                com.clevertap.android.sdk.b_2.h(this.csBridgeInstance, this.dataValues, this.dataKey, "$add");
                break;
            case 1:
                com.clevertap.android.sdk.b_2.h(this.csBridgeInstance, this.dataValues, this.dataKey, "$remove");
                break;
            // Negative or out-of-range types also end up here and are treated as "$set".
            default:
                com.clevertap.android.sdk.b_2.h(this.csBridgeInstance, this.dataValues, this.dataKey, "$set");
                break;
        }
    }

    @Override
    public Object call() {
        switch (this.operationType) {
            case 0:
                applyProfileOperation();
                break;
            case 1:
                applyProfileOperation();
                break;
            default:
                applyProfileOperation();
                break;
        }
        return null;
    }
}
