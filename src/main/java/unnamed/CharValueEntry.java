package unnamed;

/**
 * Char key and value accessors added on top of Advancer.
 */
public interface CharValueEntry extends Advancer {

    char key();

    char value();

    char setValue(char value);
}
