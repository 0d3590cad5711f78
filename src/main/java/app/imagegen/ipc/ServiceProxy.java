package app.imagegen.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteService, IInterface {
	public final IBinder binder;

	public ServiceProxy(IBinder binder) {
		this.binder = binder;
	}

	/**
	 * Sends data to the remote binder under the given code and returns the reply after
	 * readException rethrows any error written by the remote side. data is recycled in every case,
	 * and the reply is recycled on a RuntimeException. A returned reply belongs to the caller to
	 * recycle.
	 */
	public final Parcel transact(Parcel data, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			binder.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		} catch (RuntimeException exception) {
			reply.recycle();
			throw exception;
		} finally {
			data.recycle();
		}
	}

	@Override // android.os.IInterface
	public final IBinder asBinder() {
		return binder;
	}
}
