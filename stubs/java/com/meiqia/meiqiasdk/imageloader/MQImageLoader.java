// Stand-in for the Meiqia chat SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing. The type of the image loader given to MQImage (the app's
// ownView.MQGlideImageLoader4 implements it); the stand-in never asks it to load anything.
package com.meiqia.meiqiasdk.imageloader;

public interface MQImageLoader {
}
