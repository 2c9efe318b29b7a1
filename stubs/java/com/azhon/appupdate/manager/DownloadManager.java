// Stand-in for the app-update downloader (not served by any registry): a plain stand-in that lets
// the app run and rebuilds nothing. It keeps what it is given, readable back, and downloads nothing.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

/**
 * One shared instance, created on first getInstance and ignoring the context, keeps the update
 * details from the chained setters for reading back; download() only counts calls and logs, where
 * the real downloader fetches the APK and offers to install it.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkSize;
    private String apkDescription;
    private int downloadRequests;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Records the request only: nothing is downloaded or installed. */
    public void download() {
        downloadRequests++;
        Log.i("DownloadManager", "update " + apkVersionName + " (" + apkVersionCode + ") from "
                + apkUrl + " not downloaded: the update downloader is a stand-in");
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public int getApkVersionCode() {
        return apkVersionCode;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    /** How many times download() was called. */
    public int getDownloadRequests() {
        return downloadRequests;
    }
}
