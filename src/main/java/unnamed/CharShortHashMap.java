/*
 * Final, member-less subclass of Trove's char-to-short hash map, used under this package's name.
 */
package unnamed;

import gnu.trove.map.hash.TCharShortHashMap;

public final class CharShortHashMap extends TCharShortHashMap {
}
