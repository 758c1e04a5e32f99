/*
 * Declares one Retrofit GET that sends a file's name, size and upload type to the upload.auth
 * business code. It gets back an UploadAuthInfo holding a video id, an auth value and an address.
 * Only these three query values travel in this request, not the file's bytes.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Upload credentials for the video storage; the file itself goes straight to the storage.
 */
public interface UploadVideoService {

    /**
     * uploadType names the screen (productUpload, liveNotice, buyofferUpload).
     */
    @GET("manager.json?businessCode=openapi.system.video.upload.auth")
    Observable<ObjResponse<UploadAuthInfo>> getUploadAuth(@Query("fileName") String fileName, @Query("fileSize") String fileSize, @Query("uploadType") String uploadType);

    /**
     * Plain bean that the response converter fills from the data part of the reply. It has no
     * constructor, so each field stays null until it is set.
     */
    class UploadAuthInfo {
        private String videoId;
        private String uploadAuth;
        private String uploadAddress;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            this.uploadAuth = uploadAuth;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            this.uploadAddress = uploadAddress;
        }
    }
}
