package unnamed;

/** The extra settings an ad worker (XYAdHandler) is made with; the screens give none. */
public class AdWorkerParams {
}
