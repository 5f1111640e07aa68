package helpers;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the ads SDK off the main thread when the start menu opens.
 */
public class StartupThread extends Thread {
    private final Context context;

    public StartupThread(Context context) {
        this.context = context;
    }

    /**
     * Start this with start(); calling run() directly would initialize on the caller's thread.
     */
    @Override
    public void run() {
        MobileAds.initialize(context);
    }
}
