// Stand-in for the Luban image compression library (top.zibin.luban), which no registry here
// serves; written from the app's listeners (AddGoodFragment, PhotoDescFragment, CropImgActivity).
package top.zibin.luban;

import java.io.File;

/**
 * Progress of one compression, reported on the main thread: onStart first, then either onSuccess
 * with the compressed file or onError.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
