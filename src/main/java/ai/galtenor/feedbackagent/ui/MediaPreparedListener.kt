/*
 * Finishes starting audio playback once a MediaPlayer is prepared, for one of three screens chosen
 * by taskId: 0 a feature-request screen, 1 a feedback screen, any other value a bug-report screen.
 * The context must be the activity type its branch casts to, or onPrepared throws
 * ClassCastException. Each branch sizes the seek bar to the clip's duration, starts playback,
 * shows the pause icon, posts a progress runnable on the screen's handler, then wires the play
 * button, seek bar and completion listener.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.media.MediaPlayer
import app.tasks.BaseActivity

class MediaPreparedListener(
		@JvmField val context: BaseActivity,
		@JvmField val taskId: Int
) : MediaPlayer.OnPreparedListener {

	override fun onPrepared(mediaPlayer: MediaPlayer?) {
		// A null player throws NullPointerException here, before any branch runs.
		mediaPlayer!!.let {
			when (taskId) {
				0 -> {
					(context as FeatureRequestActivity).let {
						it.binding.seekBar.max = mediaPlayer.duration
						it.showDuration(mediaPlayer.duration)
						mediaPlayer.start()
						it.isPlaying = true
						it.binding.playButton.setImageResource(R.drawable.ic_pause)
						it.progressRunnable = PlaybackProgressUpdater(mediaPlayer, it)
						it.progressHandler.post(it.progressRunnable!!)
						it.binding.playButton.setOnClickListener(SwitchingClickListener(
								0, mediaPlayer, it
						))
						it.binding.seekBar.setOnSeekBarChangeListener(PlaybackSeekBarListener(
								0, mediaPlayer, it
						))
						mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(
								it, 0
						))
					}

				}
				1 -> {
					(context as FeedbackActivity).let {
						// Only this branch stores the player on the activity. The listeners below
						// are then built from the activity alone, not handed the player directly.
						it.mediaPlayer = mediaPlayer
						it.binding.seekBar.max = mediaPlayer.duration
						it.showDuration(mediaPlayer.duration)
						it.mediaPlayer!!.start()
						it.isPlaying = true
						it.binding.playButton.setImageResource(R.drawable.ic_pause)
						it.progressRunnable = PlaybackProgressTask(it.mediaPlayer!!, it)
						it.progressHandler.post(it.progressRunnable!!)
						it.binding.playButton.setOnClickListener(ActionClickListener(
								it, 6
						))
						it.binding.seekBar.setOnSeekBarChangeListener(
								PlaybackSeekListener(it, 1)
						)
						it.mediaPlayer!!.setOnCompletionListener(PlaybackCompletionListener2(
								it, 0
						))
					}

				}
				else -> {
					(context as ReportBugActivity).let {
						it.binding.seekBar.max = mediaPlayer.duration
						it.showDuration(mediaPlayer.duration)
						mediaPlayer.start()
						it.isPlaying = true
						it.binding.playButton.setImageResource(R.drawable.ic_pause)
						it.progressRunnable = MediaProgressUpdater(mediaPlayer, it)
						it.progressHandler.post(it.progressRunnable!!)
						it.binding.playButton.setOnClickListener(SwitchingClickListener(
								1, mediaPlayer, it
						))
						it.binding.seekBar.setOnSeekBarChangeListener(PlaybackSeekBarListener(
								1, mediaPlayer, it
						))
						mediaPlayer.setOnCompletionListener(PlaybackResetListener(
								it, 0
						))
					}

				}
			}
		}
	}
}
