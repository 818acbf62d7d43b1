/*
 * Calls draw on its DrawingView each time it runs, so a redraw can be handed over as a task.
 */
package app.lockscreen;

class DrawRunnable implements Runnable {
	final DrawingView drawingView;

	DrawRunnable(DrawingView drawingView) {
		this.drawingView = drawingView;
	}

	@Override
	public void run() {
		drawingView.draw();
	}
}
