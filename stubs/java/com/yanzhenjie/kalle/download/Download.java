// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.download;

public final class Download {

    private Download() {
    }

    /** Called on the main thread as bytes arrive. */
    public interface ProgressBar {

        /**
         * @param progress  percent 0..100 (0 while the length is unknown)
         * @param byteCount bytes received so far
         * @param speed     bytes per second
         */
        void onProgress(int progress, long byteCount, long speed);
    }
}
