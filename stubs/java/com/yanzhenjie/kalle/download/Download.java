// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.download;

public class Download {

    /**
     * Called on the main thread as bytes arrive.
     */
    public interface ProgressBar {

        /**
         * @param progress  percent, 0 while the length is unknown
         * @param byteCount bytes received so far
         * @param speed     bytes per second
         */
        void onProgress(int progress, long byteCount, long speed);
    }
}
