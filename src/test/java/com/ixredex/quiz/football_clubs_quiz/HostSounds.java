package com.ixredex.quiz.football_clubs_quiz;

import app.resources.ResultIds;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's side of the raw sounds: Robolectric's MediaPlayer plays only what is registered. */
final class HostSounds {

    static void register() {
        for (int id : new int[] {ResultIds.dobrze, ResultIds.success, ResultIds.zle}) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.ixredex.quiz.football_clubs_quiz/" + id),
                    new ShadowMediaPlayer.MediaInfo(200, 0));
        }
    }
}
