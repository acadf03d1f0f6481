package unnamed;

import gnu.trove.list.TByteList;
import gnu.trove.list.TDoubleList;
import gnu.trove.list.TIntList;
import gnu.trove.list.TLongList;
import gnu.trove.list.TShortList;
import gnu.trove.map.TByteByteMap;
import gnu.trove.map.TByteFloatMap;
import gnu.trove.map.TCharCharMap;
import gnu.trove.map.TCharFloatMap;
import gnu.trove.map.TCharIntMap;
import gnu.trove.map.TCharLongMap;
import gnu.trove.map.TDoubleFloatMap;
import gnu.trove.map.TDoubleLongMap;
import gnu.trove.map.TDoubleShortMap;
import gnu.trove.map.TFloatByteMap;
import gnu.trove.map.TFloatCharMap;
import gnu.trove.map.TFloatDoubleMap;
import gnu.trove.map.TFloatFloatMap;
import gnu.trove.map.TFloatLongMap;
import gnu.trove.map.TIntByteMap;
import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.TIntShortMap;
import gnu.trove.map.TLongFloatMap;
import gnu.trove.map.TLongLongMap;
import gnu.trove.map.TLongShortMap;
import gnu.trove.map.TObjectByteMap;
import gnu.trove.map.TObjectCharMap;
import gnu.trove.map.TObjectDoubleMap;
import gnu.trove.map.TObjectIntMap;
import gnu.trove.map.TObjectLongMap;
import gnu.trove.map.TObjectShortMap;
import gnu.trove.map.TShortDoubleMap;
import gnu.trove.map.TShortFloatMap;
import gnu.trove.map.TShortIntMap;
import gnu.trove.set.TByteSet;
import gnu.trove.set.TCharSet;
import gnu.trove.set.TDoubleSet;
import gnu.trove.set.TFloatSet;
import gnu.trove.set.TIntSet;

import gnu.trove.decorator.TByteByteMapDecorator;
import gnu.trove.decorator.TByteCharMapDecorator;
import gnu.trove.decorator.TByteDoubleMapDecorator;
import gnu.trove.decorator.TByteFloatMapDecorator;
import gnu.trove.decorator.TByteIntMapDecorator;
import gnu.trove.decorator.TByteListDecorator;
import gnu.trove.decorator.TByteLongMapDecorator;
import gnu.trove.decorator.TByteObjectMapDecorator;
import gnu.trove.decorator.TByteSetDecorator;
import gnu.trove.decorator.TByteShortMapDecorator;
import gnu.trove.decorator.TCharByteMapDecorator;
import gnu.trove.decorator.TCharCharMapDecorator;
import gnu.trove.decorator.TCharDoubleMapDecorator;
import gnu.trove.decorator.TCharFloatMapDecorator;
import gnu.trove.decorator.TCharIntMapDecorator;
import gnu.trove.decorator.TCharListDecorator;
import gnu.trove.decorator.TCharLongMapDecorator;
import gnu.trove.decorator.TCharObjectMapDecorator;
import gnu.trove.decorator.TCharSetDecorator;
import gnu.trove.decorator.TCharShortMapDecorator;
import gnu.trove.decorator.TDoubleByteMapDecorator;
import gnu.trove.decorator.TDoubleCharMapDecorator;
import gnu.trove.decorator.TDoubleDoubleMapDecorator;
import gnu.trove.decorator.TDoubleFloatMapDecorator;
import gnu.trove.decorator.TDoubleIntMapDecorator;
import gnu.trove.decorator.TDoubleListDecorator;
import gnu.trove.decorator.TDoubleLongMapDecorator;
import gnu.trove.decorator.TDoubleObjectMapDecorator;
import gnu.trove.decorator.TDoubleSetDecorator;
import gnu.trove.decorator.TDoubleShortMapDecorator;
import gnu.trove.decorator.TFloatByteMapDecorator;
import gnu.trove.decorator.TFloatCharMapDecorator;
import gnu.trove.decorator.TFloatDoubleMapDecorator;
import gnu.trove.decorator.TFloatFloatMapDecorator;
import gnu.trove.decorator.TFloatIntMapDecorator;
import gnu.trove.decorator.TFloatListDecorator;
import gnu.trove.decorator.TFloatLongMapDecorator;
import gnu.trove.decorator.TFloatObjectMapDecorator;
import gnu.trove.decorator.TFloatSetDecorator;
import gnu.trove.decorator.TFloatShortMapDecorator;
import gnu.trove.decorator.TIntByteMapDecorator;
import gnu.trove.decorator.TIntCharMapDecorator;
import gnu.trove.decorator.TIntDoubleMapDecorator;
import gnu.trove.decorator.TIntFloatMapDecorator;
import gnu.trove.decorator.TIntIntMapDecorator;
import gnu.trove.decorator.TIntListDecorator;
import gnu.trove.decorator.TIntLongMapDecorator;
import gnu.trove.decorator.TIntObjectMapDecorator;
import gnu.trove.decorator.TIntSetDecorator;
import gnu.trove.decorator.TIntShortMapDecorator;
import gnu.trove.decorator.TLongByteMapDecorator;
import gnu.trove.decorator.TLongCharMapDecorator;
import gnu.trove.decorator.TLongDoubleMapDecorator;
import gnu.trove.decorator.TLongFloatMapDecorator;
import gnu.trove.decorator.TLongIntMapDecorator;
import gnu.trove.decorator.TLongListDecorator;
import gnu.trove.decorator.TLongLongMapDecorator;
import gnu.trove.decorator.TLongObjectMapDecorator;
import gnu.trove.decorator.TLongSetDecorator;
import gnu.trove.decorator.TLongShortMapDecorator;
import gnu.trove.decorator.TObjectByteMapDecorator;
import gnu.trove.decorator.TObjectCharMapDecorator;
import gnu.trove.decorator.TObjectDoubleMapDecorator;
import gnu.trove.decorator.TObjectFloatMapDecorator;
import gnu.trove.decorator.TObjectIntMapDecorator;
import gnu.trove.decorator.TObjectLongMapDecorator;
import gnu.trove.decorator.TObjectShortMapDecorator;
import gnu.trove.decorator.TShortByteMapDecorator;
import gnu.trove.decorator.TShortCharMapDecorator;
import gnu.trove.decorator.TShortDoubleMapDecorator;
import gnu.trove.decorator.TShortFloatMapDecorator;
import gnu.trove.decorator.TShortIntMapDecorator;
import gnu.trove.decorator.TShortListDecorator;
import gnu.trove.decorator.TShortLongMapDecorator;
import gnu.trove.decorator.TShortObjectMapDecorator;
import gnu.trove.decorator.TShortSetDecorator;
import gnu.trove.decorator.TShortShortMapDecorator;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static overloads that present primitive collections through java.util interfaces, with boxed
 * keys and values. Every call creates a new decorator, so two calls on the same object return
 * distinct wrappers. Overloads are picked at compile time, so wrap(null) without a cast does not
 * compile.
 */
public class TroveWrappers {

    /**
     * Returns an object wrapper for the specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Double, Double> wrap(DoubleDoubleMap trove) {
        // Double-keyed maps. Keys must be boxed as Double, so put(1, v) does not compile and needs
        // 1.0 or 1d. get takes Object, so a key of another type still compiles.
        return new TDoubleDoubleMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Double, Float> wrap(TDoubleFloatMap trove) {
        return new TDoubleFloatMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Double, Integer> wrap(DoubleIntMap trove) {
        return new TDoubleIntMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Double, Long> wrap(TDoubleLongMap trove) {
        return new TDoubleLongMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Double, Byte> wrap(DoubleByteMap trove) {
        return new TDoubleByteMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Double, Short> wrap(TDoubleShortMap trove) {
        return new TDoubleShortMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Double, Character> wrap(DoubleCharMap trove) {
        return new TDoubleCharMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Float, Double> wrap(TFloatDoubleMap trove) {
        // Float-keyed maps. A literal like 1.0 is a double and boxes to Double, so keys need the f
        // suffix.
        return new TFloatDoubleMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Float, Float> wrap(TFloatFloatMap trove) {
        return new TFloatFloatMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Float, Integer> wrap(FloatIntMap trove) {
        return new TFloatIntMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Float, Long> wrap(TFloatLongMap trove) {
        return new TFloatLongMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Float, Byte> wrap(TFloatByteMap trove) {
        return new TFloatByteMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Float, Short> wrap(FloatShortMap trove) {
        return new TFloatShortMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Float, Character> wrap(TFloatCharMap trove) {
        return new TFloatCharMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Integer, Double> wrap(IntDoubleMap trove) {
        // Int-keyed maps. Plain int literals box to Integer and match the key type directly.
        return new TIntDoubleMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Integer, Float> wrap(IntFloatMap trove) {
        return new TIntFloatMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Integer, Integer> wrap(IntIntMap trove) {
        return new TIntIntMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Integer, Long> wrap(IntLongMap trove) {
        return new TIntLongMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Integer, Byte> wrap(TIntByteMap trove) {
        return new TIntByteMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Integer, Short> wrap(TIntShortMap trove) {
        return new TIntShortMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Integer, Character> wrap(IntCharMap trove) {
        return new TIntCharMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Long, Double> wrap(LongDoubleMap trove) {
        // Long-keyed maps. An int literal boxes to Integer, so put needs 1L rather than 1.
        return new TLongDoubleMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Long, Float> wrap(TLongFloatMap trove) {
        return new TLongFloatMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Long, Integer> wrap(LongIntMap trove) {
        return new TLongIntMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Long, Long> wrap(TLongLongMap trove) {
        return new TLongLongMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Long, Byte> wrap(LongByteMap trove) {
        return new TLongByteMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Long, Short> wrap(TLongShortMap trove) {
        return new TLongShortMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Long, Character> wrap(LongCharMap trove) {
        return new TLongCharMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Byte, Double> wrap(ByteDoubleMap trove) {
        // Byte-keyed maps. An int literal will not box to Byte, so keys in put need a (byte) cast.
        return new TByteDoubleMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Byte, Float> wrap(TByteFloatMap trove) {
        return new TByteFloatMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Byte, Integer> wrap(ByteIntMap trove) {
        return new TByteIntMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Byte, Long> wrap(ByteLongMap trove) {
        return new TByteLongMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Byte, Byte> wrap(TByteByteMap trove) {
        return new TByteByteMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Byte, Short> wrap(ByteShortMap trove) {
        return new TByteShortMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Byte, Character> wrap(ByteCharMap trove) {
        return new TByteCharMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Short, Double> wrap(TShortDoubleMap trove) {
        // Short-keyed maps. An int literal will not box to Short, so keys in put need a (short)
        // cast.
        return new TShortDoubleMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Short, Float> wrap(TShortFloatMap trove) {
        return new TShortFloatMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Short, Integer> wrap(TShortIntMap trove) {
        return new TShortIntMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Short, Long> wrap(ShortLongMap trove) {
        return new TShortLongMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Short, Byte> wrap(ShortByteMap trove) {
        return new TShortByteMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Short, Short> wrap(ShortShortMap trove) {
        return new TShortShortMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Short, Character> wrap(ShortCharMap trove) {
        return new TShortCharMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Character, Double> wrap(CharDoubleMap trove) {
        // Char-keyed maps. Keys box to Character; an int code point needs a (char) cast first.
        return new TCharDoubleMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Character, Float> wrap(TCharFloatMap trove) {
        return new TCharFloatMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Character, Integer> wrap(TCharIntMap trove) {
        return new TCharIntMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Character, Long> wrap(TCharLongMap trove) {
        return new TCharLongMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Character, Byte> wrap(CharByteMap trove) {
        return new TCharByteMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Character, Short> wrap(CharShortMap trove) {
        return new TCharShortMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Map<Character, Character> wrap(TCharCharMap trove) {
        return new TCharCharMapDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The key type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<T, Double> wrap(TObjectDoubleMap<T> trove) {
        // Object-keyed maps. T is taken from the argument's own type parameter, and only the value
        // side is boxed.
        return new TObjectDoubleMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The key type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<T, Float> wrap(ObjectFloatMap<T> trove) {
        return new TObjectFloatMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The key type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<T, Integer> wrap(TObjectIntMap<T> trove) {
        return new TObjectIntMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The key type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<T, Long> wrap(TObjectLongMap<T> trove) {
        return new TObjectLongMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The key type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<T, Byte> wrap(TObjectByteMap<T> trove) {
        return new TObjectByteMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The key type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<T, Short> wrap(TObjectShortMap<T> trove) {
        return new TObjectShortMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The key type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<T, Character> wrap(TObjectCharMap<T> trove) {
        return new TObjectCharMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The value type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<Double, T> wrap(DoubleKeyMap<T> trove) {
        // Object-valued maps. T is the value type; only the primitive key is boxed.
        return new TDoubleObjectMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The value type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<Float, T> wrap(FloatObjectMap<T> trove) {
        return new TFloatObjectMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The value type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<Integer, T> wrap(TIntObjectMap<T> trove) {
        return new TIntObjectMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The value type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<Long, T> wrap(LongKeyMap<T> trove) {
        return new TLongObjectMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The value type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<Byte, T> wrap(ByteKeyValueMap<T> trove) {
        return new TByteObjectMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The value type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<Short, T> wrap(ShortObjectMap<T> trove) {
        return new TShortObjectMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param <T> The value type.
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static <T> Map<Character, T> wrap(CharObjectMap<T> trove) {
        return new TCharObjectMapDecorator<T>(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Set<Double> wrap(TDoubleSet trove) {
        // Set overloads. Adding an element boxes it and reading one unboxes it.
        return new TDoubleSetDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Set<Float> wrap(TFloatSet trove) {
        return new TFloatSetDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Set<Integer> wrap(TIntSet trove) {
        return new TIntSetDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Set<Long> wrap(LongSet trove) {
        return new TLongSetDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Set<Byte> wrap(TByteSet trove) {
        return new TByteSetDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Set<Short> wrap(ShortSet trove) {
        // Takes a ShortSet, unlike the other set overloads, but still returns a Set.
        return new TShortSetDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static Set<Character> wrap(TCharSet trove) {
        return new TCharSetDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static List<Double> wrap(TDoubleList trove) {
        // List overloads. Index arguments stay int; the elements are boxed.
        return new TDoubleListDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static List<Float> wrap(FloatList trove) {
        return new TFloatListDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static List<Integer> wrap(TIntList trove) {
        // Takes a PrimitiveIntList, unlike the IntSet and IntObjectMap naming of the other int
        // overloads.
        return new TIntListDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static List<Long> wrap(TLongList trove) {
        return new TLongListDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static List<Byte> wrap(TByteList trove) {
        return new TByteListDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static List<Short> wrap(TShortList trove) {
        return new TShortListDecorator(trove);
    }

    /**
     * Convenience overloaded method to return an object wrapper for the
     * specified trove object.
     *
     * @param trove The trove object to be wrapped.
     * @return The wrapper object.
     */
    public static List<Character> wrap(CharList trove) {
        return new TCharListDecorator(trove);
    }
}
