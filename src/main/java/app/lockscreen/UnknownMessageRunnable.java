/*
 * Runnable that throws an AssertionError naming the Message's what code, reporting that the
 * handler received a message type it does not know.
 */
package app.lockscreen;

import android.os.Message;

class UnknownMessageRunnable implements Runnable {

    final Message message;
	final ActionHandler outer;

    UnknownMessageRunnable(ActionHandler messageHandler, Message msg) {

    	this.outer = messageHandler;
        this.message = msg;
    }

    @Override
    public void run() {
        throw new AssertionError("Unknown handler message received: " + this.message.what);
    }

}
