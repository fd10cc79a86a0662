// Stand-in for the eSIM SDK's prepared activation (the SDK is not served): one item per action asked for.
package preparation;

import java.util.List;

import result.CallResult;

public final class ActivationResult extends CallResult {
    public List<ActivationResultItem> items;
}
