package unnamed;

/** Why a rewarded ad did not grant its reward. */
public class AdError {
}
