/*
 * Base item holding a public label string, set at construction and replaceable afterwards.
 */
package unnamed;

public abstract class LabelledItem implements Labels.LabelProvider {

  public String label = "";

  public LabelledItem(String label) {
    this.label = label;
  }
}
