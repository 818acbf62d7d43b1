package app.lockscreen;

final class RunnableAdapter extends PriorityTask {
	
	private Runnable action;
	
	RunnableAdapter(NamedThreadFactory tf, Runnable r){
		super();
		this.action = r;
	}

	@Override
	public final void execute() {
		// Runs on the calling thread, and exceptions from action propagate to the caller.
		this.action.run();
	}
}
