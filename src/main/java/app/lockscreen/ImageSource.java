package app.lockscreen;

/** Represents where the image was loaded from. */
public enum ImageSource {
  /**
   * Colors are ARGB: green for memory, yellow for disk, red for network.
   */
  MEMORY(0xff00ff00),
  DISK(0xffffff00),
  NETWORK(0xffff0000);

  final int debugColor;

  ImageSource(int debugColor) {
    this.debugColor = debugColor;
  }
}
