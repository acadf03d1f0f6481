/*
 * Checks that ArgList flattens spread arguments, from an array and from an iterator, together with
 * plain ones in call order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.util.Arrays;

public class ArgListTest {
    @Test
    public void spreadArgumentsAreFlattenedInOrder() {
        ArgList args = new ArgList(4);
        args.add("a");
        args.addSpread(new Object[]{"b", "c"});
        args.addSpread(Arrays.asList("d").iterator());
        assertArrayEquals(new Object[]{"a", "b", "c", "d"}, args.toArray(new Object[0]));
    }
}
