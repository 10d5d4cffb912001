/*
 * Bundles image files with a banner list; the constructor replaces the default three-slot array
 * with the caller's array.
 */
package com.zentetec.app.way.model.bean;

import java.io.File;
import java.util.List;

public class UpdateStoreImg {
    public List<Banner> bannerList;
    public File listFile[] = new File[3];

    public UpdateStoreImg(File[] listFile, List<Banner> bannerList) {
        this.listFile = listFile;
        this.bannerList = bannerList;
    }
}
