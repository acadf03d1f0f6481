/*
 * Tests adapters over Trove collections: a java.util.Map view of an int-keyed Trove map, a
 * procedure that fills an array, iterators that remove from the table they walk, and the reported
 * Trove version.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.set.hash.THashSet;
import gnu.trove.set.hash.TIntHashSet;
import java.util.Map;
import org.junit.Test;

public class TroveWrappersTest {

    @Test
    public void mapViewReadsAndWritesThroughTroveMap() {
        TIntObjectHashMap<String> trove = new TIntObjectHashMap<>();
        Map<Integer, String> view = TroveWrappers.wrap(trove);
        // Changes pass both ways: a put or remove on the view changes the Trove map, and a put on
        // the map shows through the view.
        view.put(7, "seven");
        trove.put(8, "eight");
        assertEquals("seven", trove.get(7));
        assertEquals("eight", view.get(8));
        view.remove(7);
        assertFalse(trove.containsKey(7));

        // The array has room for exactly the one value left after the removal.
        String[] out = new String[1];
        trove.forEachValue(new ArrayCollector<>(out));
        assertArrayEquals(new String[] {"eight"}, out);
    }

    @Test
    public void hashIteratorsRemoveFromTheirTable() {
        THashSet<String> set = new THashSet<>();
        set.add("a");
        set.add("b");
        ObjectHashView<String> it = new ObjectHashView<>(set);
        while (it.hasNext()) {
            if (it.next().equals("a")) it.remove();
        }
        assertEquals(1, set.size());
        assertFalse(set.contains("a"));

        TIntHashSet ints = new TIntHashSet(new int[] {1, 2, 3});
        // An empty anonymous subclass is enough here; each round steps with moveToNextIndex and
        // removes that entry, so the set ends empty.
        PrimitiveHashIterator pit = new PrimitiveHashIterator(ints) {};
        while (pit.hasNext()) {
            pit.moveToNextIndex();
            pit.remove();
        }
        assertTrue(ints.isEmpty());
    }

    @Test
    public void versionIsReadFromTroveManifest() {
        // The version text is read from the trove4j jar's manifest, so this assertion follows the
        // jar on the classpath.
        assertEquals("trove4j version 3.0.3", TroveVersion.getVersion());
    }
}
