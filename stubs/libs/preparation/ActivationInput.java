// Stand-in for the eSIM SDK's activation input (the SDK is not served): who the profile is for (at least one of
// primary MSISDN, primary IMSI or customer id), carrier-specific values and the actions asked for.
package preparation;

import java.util.List;
import java.util.Map;

public final class ActivationInput {
    public String primaryMsisdn;
    public String primaryImsi;
    public String customerId;
    public Map<String, Object> carrierSpecific;
    public List<ActivationAction> actionList;
}
