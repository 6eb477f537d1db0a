package unnamed;

/** The program's hidden-string accessor: hands each string back as it is given. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        return value;
    }

    public static String getActionDomain(String value) {
        return value;
    }
}
