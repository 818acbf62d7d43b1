package app.lockscreen;

/**
 * A request: its path, body, HTTP method and the callback told of its stages.
 */
abstract class BaseRequest {
	final String path;
	final String data;
	final RequestCallback callback;
	final HttpMethod method;

	/**
	 * callback is told of each stage of this request.
	 */
	BaseRequest(String path, String data, RequestCallback callback, HttpMethod method) {
		this.path = path;
		this.data = data;
		this.callback = callback;
		this.method = method;
	}
}
