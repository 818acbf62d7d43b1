package app.lockscreen;

/**
 * Answers a CheckRequest; ActivityVisibilityCheck answers whether the reports may be sent.
 */
interface VisibilityCheck {
	/**
	 * Returns Object; the caller reads it as the answer the implementation gives.
	 */
	Object check(CheckRequest request);
}
