package app.imagegen.ipc;

/**
 * The remote service interface, served by ServiceStub and reached through ServiceProxy.
 */
public interface RemoteService {
}
