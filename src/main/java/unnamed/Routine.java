/*
 * Routine declares no members of its own and only extends RoutineBase.
 */
package unnamed;

public interface Routine extends RoutineBase {
}
