/*
 * Unpacks a ze1 into typed fields by casting h to oo2 and i to String.
 */
package unnamed;

public final class ResultPair {

    public final oo2 first;

    public final String second;

    public ResultPair(ze1 pair) {
        this.first = (oo2) pair.h;
        this.second = (String) pair.i;
    }
}
