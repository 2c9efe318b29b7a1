// Stand-in for the Meiqia chat SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing. Keeps the image loader it is given.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {

    private static MQImageLoader imageLoader;

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }

    public static MQImageLoader getImageLoader() {
        return imageLoader;
    }
}
