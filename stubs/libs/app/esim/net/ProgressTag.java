// Stand-in for the eSIM SDK's call tag (the SDK is not served): what a call's request carries as its tag and
// its request and answer bodies report their progress to.
package app.esim.net;

public interface ProgressTag {
}
