package unnamed;

/** Start-up work of one kind of process. */
public interface AppInitializer {
    void initialize();
}
