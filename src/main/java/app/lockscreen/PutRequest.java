package app.lockscreen;

/**
 * A request sent with HTTP PUT.
 */
final class PutRequest extends BaseRequest {

	public PutRequest(final String path, final String data,
			final RequestCallback callback) {
		// Fixes the method to PUT and passes path, data and callback through unchanged.
		super(path, data, callback, HttpMethod.PUT);
	}

}
