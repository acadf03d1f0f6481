/*
 * Empty base class that adds no state or behaviour of its own.
 */
package unnamed;

public class BaseEntry {
}
