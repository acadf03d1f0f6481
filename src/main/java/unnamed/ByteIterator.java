package unnamed;

import gnu.trove.iterator.TByteIterator;

/**
 * 用于 <tt>byte</tt> 基本类型的迭代器
 */
public interface ByteIterator extends SimpleIterator, TByteIterator {

    /**
     * 返回迭代器的下一个元素
     * @return 迭代器的下一个<tt>byte</tt>类型的元素
     */
    byte next();
}
