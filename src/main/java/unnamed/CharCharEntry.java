package unnamed;

/**
 * An entry with a short key and a char value that can be replaced.
 */
public interface CharCharEntry extends Advancer {
    short key();

    char setValue(char c);

    char value();
}
