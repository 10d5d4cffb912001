/*
 * Declares a single multipart Retrofit upload of images with extra text parts, returning an
 * Observable of the base response.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface FileUploadApis {

    /**
     * The route uses lowercase api. Map keys name the text parts, and there may be zero or more
     * file parts.
     */
    @Multipart
    @POST("index.php?s=api/Public/uploadImages")
    Observable<BaseBean> uploadImgs(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part... file);
}
