/*
 * Android calls this connection when a bind to the store's update service connects or drops. On
 * connect, it turns the binder into an IUpdateCheckService, asks it for the version code of this
 * package, compares that with the installed versionCode and shows one of two toasts. Failures are
 * only logged.
 */
package com.app.ferdosyan.maana.custom;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.app.ferdosyan.maana.app.MyApp;
import com.farsitel.bazaar.IUpdateCheckService;

/**
 * Connection to the app store's update service. Once bound, it asks the store for this app's
 * version code and tells the user whether it is newer than the installed one.
 */
public class UpdateServiceConnection implements ServiceConnection {
    private static final String TAG = "UpdateCheck";

    @Override
    public void onServiceConnected(ComponentName name, IBinder boundService) {
        IUpdateCheckService service = IUpdateCheckService.Stub.asInterface(boundService);
        // asInterface gives null for a null binder, and also for a binder that doesn't carry the
        // IUpdateCheckService descriptor. UpdateTest reaches this branch with no store registered
        // and expects this log and no toast.
        if (service == null) {
            Log.e(TAG, "onServiceConnected(): no update service");
            return;
        }
        Context context = MyApp.mycontext;
        try {
            long vCode = service.getVersionCode(context.getPackageName());
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            Log.i(TAG, "onServiceConnected(): store " + vCode + ", installed " + installed);
            // The comparison is strict. With installed 1, a store value of 2 gives the new-version
            // message. A store value of 1, or -1 for a package the service doesn't know, gives the
            // up-to-date message.
            Toast.makeText(context, vCode > installed ? "نسخه جدید برنامه موجود است" : "شما آخرین نسخه برنامه را دارید",
                    Toast.LENGTH_LONG).show();
        } catch (RemoteException | PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i(TAG, "onServiceDisconnected()");
    }
}
