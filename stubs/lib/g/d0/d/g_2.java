package g.d0.d;

/** Shortened name of Kotlin's DefaultConstructorMarker: a type only, always passed as null. */
public final class g_2 {
    private g_2() {
    }
}
