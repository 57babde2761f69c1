/*
 * Plays one remote video: onCreate binds the layout's video view, builds a MediaController wired
 * to that view, sets a fixed URI and starts playback. The videoView field is assigned once in
 * onCreate, and every later read goes through getVideoView, which throws if it runs before that
 * assignment.
 */
package com.ixvoro.alyousifi.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import com.ixvoro.alyousifi.R;

import de.Intrinsics;

public final class VideoPlayActivity extends AppCompatActivity {
    public MediaController mediaController;
    public VideoView videoView;

    /**
     * Returns the bound video view. If onCreate has not yet assigned it, this throws an
     * uninitialized-property exception naming "videoPlayer" instead of returning null.
     */
    public final VideoView getVideoView() {
        VideoView videoView = this.videoView;
        if (videoView != null) {
            return videoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_video_play);
        View findViewById = findViewById(R.id.videoViewPlay);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.videoViewPlay)", findViewById);
        this.videoView = (VideoView) findViewById;
        View findViewById2 = findViewById(R.id.imageViewCloseVideo);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.imageViewCloseVideo)", findViewById2);
        ImageView findViewById3 = (ImageView) findViewById2;
        MediaController mediaController = new MediaController(this);
        this.mediaController = mediaController;
        // The controller needs a player to drive and an anchor view to position its controls
        // against. Here both are the same video view, so the controls sit over the playing video.
        mediaController.setMediaPlayer(getVideoView());
        MediaController mediaController2 = this.mediaController;
        if (mediaController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            throw null;
        }
        mediaController2.setAnchorView(getVideoView());
        Uri parse = Uri.parse("https://drive.google.com/file/d/sample-video-file/view.mp4");
        Intrinsics.checkNotNullExpressionValue("parse(\"https://drive.goo\u2026ple-video-file/view.mp4\")", parse);
        VideoView videoView2 = getVideoView();
        MediaController mediaController3 = this.mediaController;
        if (mediaController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            throw null;
        }
        // The controller is attached before the URI is set and start is called, so the playback
        // controls already belong to the view when the video begins.
        videoView2.setMediaController(mediaController3);
        getVideoView().setVideoURI(parse);
        getVideoView().start();
    }
}
