package unnamed;

/**
 * Entry access to double keys and values, on top of Advancer.
 */
public interface DoubleEntry extends Advancer {
    double key();

    double value();

    double setValue(double value);
}
