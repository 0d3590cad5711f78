// Stands in for the remote service callback ComponentHolder keeps.
package remote;

public interface RemoteCallback {
}
