/*
 * Abstract Binder base for the service's receiving side, with transaction code 0.
 */
package app.imagegen.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements RemoteService, IInterface {
	public static final int TRANSACTION_ID = 0;
}
