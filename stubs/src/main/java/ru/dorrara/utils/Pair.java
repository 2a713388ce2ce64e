/* Stand-in for the maker's framework class ru.dorrara.utils.Pair: a mutable pair of values. */
package ru.dorrara.utils;

public class Pair<A, B> {
    private A first;
    private B second;

    public A getFirst() {
        return first;
    }

    public void setFirst(A first) {
        this.first = first;
    }

    public B getSecond() {
        return second;
    }

    public void setSecond(B second) {
        this.second = second;
    }
}
