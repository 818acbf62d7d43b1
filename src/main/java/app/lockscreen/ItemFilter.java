/*
 * Tests one Candidate at a time and returns true to accept it.
 */
package app.lockscreen;

interface ItemFilter {

    public boolean accept(Candidate candidate);

}
