/*
 * Stack of primitive doubles that redeclares Trove's TDoubleStack operations, including both
 * toArray forms.
 */
package unnamed;

import gnu.trove.stack.TDoubleStack;

public interface DoubleStack extends TDoubleStack {
    void clear();

    double getNoEntryValue();

    double peek();

    double pop();

    void push(double value);

    int size();

    void toArray(double[] dest);

    double[] toArray();
}
