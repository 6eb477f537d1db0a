/*
 * Empty interface with no members, which types can implement.
 */
package unnamed;

public interface RoutineBase {
}
