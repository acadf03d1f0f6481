package unnamed;

/** Base of the SDK's placeholder classes (GameListAdStub); it adds no members of its own. */
public class BaseStub {
}
