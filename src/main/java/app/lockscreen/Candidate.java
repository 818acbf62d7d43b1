package app.lockscreen;

/**
 * An item an ItemFilter keeps or drops.
 */
class Candidate {
}
