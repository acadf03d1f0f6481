/*
 * Trove object-to-int iterator exposing the current key, value and value replacement.
 */
package unnamed;

import gnu.trove.iterator.TObjectIntIterator;

public  interface ObjectIntEntry<K> extends TObjectIntIterator<K> {
    K key();
    // setValue(v) 用于设置值
    int setValue(int val);
    // value() 用于获取值
    int value();
}
