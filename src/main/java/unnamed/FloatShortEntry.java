package unnamed;

/**
 * Entry with a float key and a settable short value.
 */
public interface FloatShortEntry extends BaseEntry {
    float key();
    short value();
    short setValue(short value);
}
