/*
 * Plays one YouTube video whose id arrives under the Intent extra "name-link", in a
 * YouTubePlayerView that is given this activity's lifecycle.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoActivity extends AppCompatActivity {

    YouTubePlayerView youTubePlayerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        init();


    }

    public void init() {
        // The extra holds the video id that loadVideo receives below, not a full web link. An
        // Intent without extras makes this line throw.
        String id = getIntent().getExtras().getString("name-link");

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Adding the view as a lifecycle observer hands it this activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The video is loaded only once the player reports it is ready. The 0f argument
                // starts playback at the beginning.
                youTubePlayer.loadVideo(id, 0f);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player view when the activity ends. The lifecycle observer was added in init.
        youTubePlayerView.release();
    }


}
