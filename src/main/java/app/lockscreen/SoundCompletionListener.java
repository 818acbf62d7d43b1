package app.lockscreen;

import android.media.MediaPlayer;

/**
 * Releases the unlock sound's player once it has played.
 */
class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
	final LockScreenActivity owner;

	SoundCompletionListener(LockScreenActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// The player is released here, so it must not be used after it completes.
		mp.release();
	}
}
