/*
 * Plays a fixed HLS stream in a VideoView with a standard MediaController for on-screen playback
 * controls, starting as soon as the screen is created.
 */
package com.seltero.app.module.home.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.utils.StatusBarUtil;

public class VideoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity,R.color.stus),0);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        // The link goes both ways: the view displays the controller, and the controller drives the
        // view.
        videoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(videoView);
        // The source address is fixed, so every launch plays the same stream.
        String url = "http://ivi.bupt.edu.cn/hls/cctv6hd.m3u8";

        videoView.setVideoPath(url);

        videoView.requestFocus(); //获取焦点
        // Calling start straight after setVideoPath is allowed; VideoView begins playback once
        // preparation finishes rather than blocking here.
        videoView.start();

    }
}
