// Stand-in for the host's dex files: Robolectric runs the app from class folders, not from an APK's
// dex, so this shadow of dalvik.system.DexFile lets ARouter.init find its route classes there.
package com.belbedex.dlxhw.shadows;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * The package that ARouter scans for its generated route classes.
     */
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * The classes of the routes package in the class path's folders.
     */
    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(ROUTES.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                for (String file : new File(url.toURI()).list()) {
                    if (file.endsWith(".class")) {
                        names.add(ROUTES + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
