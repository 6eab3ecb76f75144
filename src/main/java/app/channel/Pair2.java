/*
 * Holds two values and compares them by value: equals and hashCode both count two null members as
 * equal, so equal pairs hash alike and can serve as map keys or set entries.
 */
package app.channel;

public final class Pair2<A, B> {

    public final A first;

    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // The class is final, so this exact-class test admits only Pair2; because generics are
        // erased, a Pair2<String, Integer> can equal a Pair2<Object, Object> holding equal values.
        if (Pair2.class != obj.getClass()) {
            return false;
        }

        Pair2<?, ?> other = (Pair2<?, ?>) obj;

        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }

        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: with both members null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

    public static <A, B> Pair2<A, B> of(final A first, final B second) {
        return new Pair2<A, B>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return "first = " + first + " , second = " + second;
    }

}
