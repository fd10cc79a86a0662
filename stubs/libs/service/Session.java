// Stand-in for the eSIM SDK's session (the SDK is not served): what the manager calls the activation server
// through; ApiSession is the one kind.
package service;

public interface Session {
}
