/*
 * Reads single entries of one resource type from resources.arsc data held in a ByteBuffer. The
 * constructor takes the type id and locale from a ChunkReader. The buffer, the entry offsets and
 * both string pools must be set through the setters before getEntry is called. getEntry moves the
 * shared buffer to an entry's offset and parses it there, so it changes the buffer position and
 * calls on one instance must not overlap.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * resource.arsc 中一个资源类型 chunk 的解析器.
 */
public class ResourceType{

    /**
     * 类型的id
     */
    public short id;

    /**
     * BUFFFER 字节的缓存
     */
    public ByteBuffer buffer;

    /**
     * 当前资源类型字符串表的引用
     */

    public StringPool typeStrings;

    /**
     * 键字符串表的引用
     */
    public StringPool keyStrings;

    /**
     * 每个 entry 在缓存中的偏移
     */
    public long[] entryOffsets;
    /**
     * 获取类型字符串 (type/dp, anim, color)
     */
    public String name;
    /**
     * 获取 locale
     */
    public Locale locale;

    /**
     * 按照 {@link ChunkReader#getId()} 和其配置生成类型
     *
     * @param chunkReader
     */
    public ResourceType(ChunkReader chunkReader) {
        this.id = chunkReader.getId();
        // The config's name becomes the locale language and its label becomes the locale country.
        this.locale = new Locale(chunkReader.getConfig().getName(), chunkReader.getConfig().getLabel());
    }

    /**
     * 读取当前位置的 entry
     *
     */
    private ChunkHeader2 readTypeChunk()
    {
        // Saves the entry's start first, because the 16-bit size read next is measured from here.
        // The later seeks to position + size skip any header bytes that this code does not read.
        long position = this.buffer.position();
        ChunkHeader2 typeChunk = new ChunkHeader2();
        typeChunk.setSize(ByteBufferReader.readUnsignedShort(this.buffer));
        typeChunk.setFlags(ByteBufferReader.readUnsignedShort(this.buffer));
        long size = this.buffer.getInt();
        typeChunk.setKey( this.typeStrings.getString((int) size));
        int flags = typeChunk.getFlags();
        //复杂条目包含 ResourceMap 条目
        if ((flags & 1) != 0) {
            // When the lowest flag bit is set, the entry is a complex one: a parent reference and
            // a count follow. Reading then resumes at start + size and reads count name/value
            // pairs. For example, size 16 and count 2 means two readEntry calls starting 16 bytes
            // past the start.
            ResourceMapEntry resourceMap = new ResourceMapEntry(typeChunk);
            resourceMap.setParent(ByteBufferReader.readUnsignedInt(this.buffer));
            resourceMap.setCount(ByteBufferReader.readUnsignedInt(this.buffer));
            this.buffer.position((int)(position + typeChunk.getSize()));
            ResourceEntry[] entries=new ResourceEntry[(int) resourceMap.getCount()];
            for(int i=0;i<resourceMap.getCount();i++)
            {
               entries[i]=readEntry();
            }
            resourceMap.setResourceTableMaps(entries);
            return resourceMap;
        }
        else
        {
            //简单条目直接读取值
            this.buffer.position((int)(position + typeChunk.getSize()));
            // A simple entry's value follows its header directly and is resolved against
            // keyStrings, while the entry key came from typeStrings.
            typeChunk.setValue(StringPoolReader.readValue(this.buffer,this.keyStrings));
            return typeChunk;
        }
    }

    private ResourceEntry readEntry()
    {
        ResourceEntry entry = new ResourceEntry();
        // Each map pair is a 32-bit name followed by a value resolved through keyStrings.
        entry.setName(ByteBufferReader.readUnsignedInt(this.buffer));
        entry.setValue(StringPoolReader.readValue(this.buffer, this.keyStrings));
        if ((entry.getName() & 0x2000000L) == 0L) {
            entry.getName();
        }
        return entry;
    }



    /**
     * @return 指定下标的 entry，不存在时返回 null
     */
    public ChunkHeader2 getEntry(int index)
    {
        // An index past the end of the offset table returns null instead of throwing.
        if (index >= this.entryOffsets.length) {
            return null;
        }
        // The value 4294967295 (0xFFFFFFFF) in the offset table is treated as an absent entry, so
        // null is returned without touching the buffer.
        if (this.entryOffsets[index] == 4294967295L) {
            return null;
        }
        this.buffer.position((int) this.entryOffsets[index]);
        return readTypeChunk();
    }

    /**
     * @return 类型的id
     */
    public short getId() {
        return id;
    }

    /**
     * 获取当前资源类型字符串表的引用
     */
    public StringPool getTypeStrings() {
        return typeStrings;
    }

    /**
     * 获取 locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * 获取类型字符串 (type/dp, anim, color)
     */
    public String getName() { return name; }

    public long[] getEntryOffsets() {
        return entryOffsets;
    }

    /**
     * 获取键字符串表的引用
     */
    public StringPool getKeyStrings() {
        return keyStrings;
    }

    @Override
    public String toString() {
        return "Type{" + "name='" + name + '\'' + ", id=" + this.id + ", locale=" + this.locale + '}';
    }

    public void setKeyStrings(StringPool keyStrings) {
        this.keyStrings = keyStrings;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(short id) {
        this.id = id;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setTypeStrings(StringPool typeStrings) {
        this.typeStrings = typeStrings;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void setEntryOffsets(long[] entryOffsets) {
        this.entryOffsets = entryOffsets;
    }
}
