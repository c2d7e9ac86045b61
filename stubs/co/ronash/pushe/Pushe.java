/*
 * Stand-in for the Pushe push-notification SDK, which no registry here serves. It starts no push
 * service: it only logs the start that the app asks for.
 */
package co.ronash.pushe;

import android.content.Context;
import android.util.Log;

public class Pushe {

    public static void initialize(Context context, boolean showDialog) {
        Log.i("Pushe", "initialize(" + context.getPackageName() + "): stand-in, no push service");
    }
}
