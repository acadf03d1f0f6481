/*
 * Declares a char list contract that merges CharCollection with Trove's TCharList, redeclaring
 * indexed access, bulk insert and replace, search, aggregates, ordering, fill and sublist
 * operations over primitive chars.
 */
package unnamed;

import gnu.trove.function.TCharFunction;
import gnu.trove.list.TCharList;

import java.util.Random;

public interface CharList extends CharCollection, TCharList {
   char get(int index);
   char set(int offset, char value);
   void set(int offset, char[] values);
   void set(int offset, char[] values, int valOffset, int length);
   char replace(int offset, char value);
   char removeAt(int offset);
   void remove(int offset, int length);
   void insert(int offset, char value);
   /**
    * The result type is char, so a total above 65535 cannot be represented.
    */
   char sum();
   int indexOf(char value);
   int indexOf(int offset, char value);
   int lastIndexOf(char value);
   int lastIndexOf(int offset, char value);
   char min();
   char max();
   void add(char[] values);
   void add(char[] values, int offset, int length);
   void insert(int offset, char[] values);
   void insert(int offset, char[] values, int valOffset, int len);
   char[] toArray(int offset, int len);
   void transformValues(TCharFunction unaryOperator);
   void reverse();
   void reverse(int from, int to);
   void shuffle(Random random);
   void sort();
   void sort(int fromIndex, int toIndex);
   void fill(char val);
   void fill(int fromIndex, int toIndex, char val);
   boolean forEachDescending(CharPredicate callback);
   /**
    * Binary search presumes the searched range is sorted ascending, for example by calling sort
    * first.
    */
   int binarySearch(char value);
   int binarySearch(char value, int fromIndex, int toIndex);
   CharList grep(CharPredicate condition);
   CharList inverseGrep(CharPredicate condition);
   CharList subList(int fromIndex, int toIndex);

   char[] toArray(char[] dest);
   char[] toArray(char[] dest, int offset, int len);
   char[] toArray(char[] dest, int source_pos, int dest_pos, int len);
}
