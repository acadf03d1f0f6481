/*
 * Empty class; XmlListener.onProcessingInstruction takes it as its argument.
 */
package unnamed;

public class XmlEndTag {
}
