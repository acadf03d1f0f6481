/*
 * Empty class with no members; XmlListener.onText takes it as its argument.
 */
package unnamed;

public class XmlCdata {
}
