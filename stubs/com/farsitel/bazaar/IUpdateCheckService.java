/*
 * Stand-in for the app store's bound update-check interface, which no registry here serves,
 * written as the Java that AIDL makes of such an interface: only its in-process part.
 */
package com.farsitel.bazaar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IUpdateCheckService extends IInterface {

    long getVersionCode(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements IUpdateCheckService {
        private static final String DESCRIPTOR = "com.farsitel.bazaar.IUpdateCheckService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service behind a bound binder, or null when there is none.
         */
        public static IUpdateCheckService asInterface(IBinder obj) {
            return obj == null ? null : (IUpdateCheckService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
