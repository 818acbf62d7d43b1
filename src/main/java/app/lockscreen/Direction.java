package app.lockscreen;

/**
 * Code that switches on this needs to handle Default as well as Top and Bottom.
 */
public enum Direction {
    Top, Bottom, Default
}
