/*
 * A single public field, so the path can be read or replaced directly.
 */
package com.zentetec.app.way.model.bean;

/**
 * Reply of an image upload: data is the stored path, under CApp.HOST_NAME.
 */
public class ImageUploadModel extends BaseBean {

    public String data;
}
