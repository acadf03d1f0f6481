/*
 * Checks that the surrogate escaper, run through a composite translator, drops a lone high
 * surrogate and keeps a valid pair.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextEscapeTest {
    @Test
    public void unpairedSurrogatesAreDroppedAndPairsKept() {
        CodePointTranslator t = new CompositeTranslator(new SurrogateEscaper());
        assertEquals("ab\uD83D\uDE00", t.translate("a\uD800b\uD83D\uDE00"));
    }
}
