/*
 * Declares an empty final subclass of BaseStub with no members of its own.
 */
package unnamed;

public final class GameListAdStub extends BaseStub {
}
