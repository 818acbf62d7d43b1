package app.lockscreen;

/**
 * Interface for transforming image requests.
 */
public interface RequestTransformer {
    /** Identity transformation that returns the same request. */
    public static final RequestTransformer IDENTITY = new RequestTransformer() {
        @Override
        public ImageRequest2 transform(ImageRequest2 request) {
            // Returns the same request object rather than a copy.
            return request;
        }
    };

    public ImageRequest2 transform(ImageRequest2 request);

}
