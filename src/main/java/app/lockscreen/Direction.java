package app.lockscreen;

public enum Direction {
    TOP, BOTTOM, DEFAULT
}
