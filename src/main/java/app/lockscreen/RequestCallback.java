package app.lockscreen;

/* Callbacks for the stages of a request. */
interface RequestCallback {
	
	/**
	 * onFinish is expected after success, failure or cancel.
	 */
	void onStart();
	void onSuccess(AdItem result);
	void onFailure(SizedItem mSize, String error);
	void onCancel();
	void onFinish();
	
	void onRetry();
	
}
