package app.lockscreen;

/** Represents HTTP request methods. */
public enum HttpMethod {
  /**
   * Order follows declaration, so ordinal values run from 0 to 3.
   */
  GET,
  POST,
  PUT,
  DELETE
}
