/*
 * Releases a MediaPlayer when its playback completes, through one shared listener instance.
 */
package com.mellaren.networkwidget.preferences

import android.media.MediaPlayer

internal class ReleaseOnCompletion : MediaPlayer.OnCompletionListener {
    companion object {
        val instance = ReleaseOnCompletion()
    }

    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
    }
}
