package unnamed;

/** Why a rewarded ad did not grant its reward. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
