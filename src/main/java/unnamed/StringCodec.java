package unnamed;

/** The program's hidden-string accessor: hands each string back as it is given. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String value) {
        return value;
    }
}
