/*
 * Tests three parsers against inputs built in memory: a binary resource table assembled chunk by
 * chunk, manifest start tags fed straight to ManifestParser, and a fixed DER certificate. The
 * table test writes every chunk little-endian with explicit header and total sizes. ChunkParser
 * then reads it back, and one string resource is resolved through the resulting table. The
 * manifest test drives the parser callbacks in document order and checks what build() collects.
 * The certificate test pins the digests, signature algorithm name and start time that
 * CertFingerprintReader reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Locale;

public class ApkParserTest {

    /** A UTF-8 string pool chunk holding the given strings. */
    private static byte[] pool(String... strings) {
        ByteBuffer data = le(256);
        int[] offsets = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = data.position();
            byte[] b = strings[i].getBytes();
            // Each entry is a one-byte character count, a one-byte byte count, the bytes and a
            // zero terminator. Only short strings fit, whose entries together stay within the
            // 256-byte scratch buffer, and the two counts agree only for single-byte text.
            data.put((byte) strings[i].length()).put((byte) b.length).put(b).put((byte) 0);
        }
        while (data.position() % 4 != 0) data.put((byte) 0);
        // The 28-byte header is the 8-byte chunk header plus string count, style count, flags,
        // strings start and styles start, followed by one offset int per string. For
        // pool("string") the entry takes 9 bytes padded to 12, strings start at 28 + 4 = 32, and
        // the chunk is 32 + 12 = 44 bytes.
        int headerSize = 28, start = headerSize + 4 * strings.length;
        ByteBuffer b = le(start + data.position());
        b.putShort((short) 1).putShort((short) headerSize).putInt(b.capacity())
                .putInt(strings.length).putInt(0).putInt(256).putInt(start).putInt(0);
        // Offsets were taken from the scratch buffer's position, so they are relative to the
        // strings start, not to the chunk.
        for (int o : offsets) b.putInt(o);
        b.put(data.array(), 0, data.position());
        return b.array();
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Test
    public void resolvesAStringResourceOfABuiltTable() throws Exception {
        byte[] typeNames = pool("string"), keyNames = pool("app_name"), values = pool("Hello");
        // A 20-byte chunk: a 16-byte header with type id 1 and one entry, then that entry's single
        // flags word, left at zero.
        ByteBuffer spec = le(20);
        spec.putShort((short) 514).putShort((short) 16).putInt(20).put((byte) 1).put((byte) 0).putShort((short) 0).putInt(1).putInt(0);
        // An 84-byte header, one four-byte entry offset, and a 16-byte entry with its value: 84 +
        // 4 + 16 = 104 bytes.
        ByteBuffer type = le(84 + 4 + 16);
        // After type id 1 and entry count 1, entries start at 88, just past the offset array. 64
        // is the size field of the configuration block that fills the header up to byte 84. That
        // block stays zero, which is why getLocales is expected to hold only the empty locale.
        type.putShort((short) 513).putShort((short) 84).putInt(type.capacity()).put((byte) 1).put((byte) 0).putShort((short) 0)
                .putInt(1).putInt(88).putInt(64);
        // Skips the zero-filled configuration block to where the offset array begins.
        type.position(84);
        type.putInt(0)                                          // offset of entry 0
                .putShort((short) 8).putShort((short) 0).putInt(0)   // entry: size, flags, key 0
                .putShort((short) 8).put((byte) 0).put((byte) 3).putInt(0); // value: string 0
        // The package total covers its 288-byte header and everything placed after it: both name
        // pools, the 20-byte spec chunk and the type chunk.
        int pkgSize = 288 + typeNames.length + keyNames.length + 20 + type.capacity();
        ByteBuffer pkg = le(288);
        // Package id 0x7f, then the name written as two-byte characters starting at byte 12.
        pkg.putShort((short) 512).putShort((short) 288).putInt(pkgSize).putInt(0x7f);
        for (char c : "com.example".toCharArray()) pkg.putChar(c);
        // 268 = 12 + 256, the end of the name field.
        pkg.position(268);
        // The four ints are the type-name pool offset, last public type, key pool offset and last
        // public key. The offsets count from the package chunk start, so the key pool follows the
        // type-name pool directly.
        pkg.putInt(288).putInt(1).putInt(288 + typeNames.length).putInt(1);
        // The table is a 12-byte header with package count 1, then the global value pool, then the
        // package header with its contents in the order its offsets promise.
        ByteBuffer table = le(12 + values.length + pkgSize);
        table.putShort((short) 2).putShort((short) 12).putInt(table.capacity()).putInt(1)
                .put(values).put(pkg.array()).put(typeNames).put(keyNames).put(spec.array()).put(type.array());

        ChunkParser parser = new ChunkParser(ByteBuffer.wrap(table.array()));
        parser.parse();

        assertEquals(Collections.singleton(new Locale("", "")), parser.getLocales());
        // 0x7f010000 splits into package 0x7f, type 1 and entry 0, the only entry written above.
        ResourceEntity ref = new ResourceEntity(0x7f010000L);
        // Only the zero configuration exists, so an English lookup is still expected to reach
        // "Hello".
        assertEquals("Hello", ref.resolve(parser.getResourceTable(), Locale.ENGLISH));
        ChannelConfig channel = parser.getResourceTable().getChannelConfig((short) 0x7f);
        assertEquals("com.example", channel.getName());
        // Key index 0, written in the entry, points into the key pool and so gives "app_name".
        assertEquals("app_name", channel.getEntries((short) 1).get(0).getEntry(0).getKey());
    }

    @Test
    public void manifestStartTagsFillTheParams() {
        ManifestParser parser = new ManifestParser();
        // Attributes go in as name/value pairs. The package is expected back as the title, and the
        // versionCode text "12" as a Long timestamp.
        parser.onStartElement(tag("manifest", "package", "com.example", "versionName", "1.2", "versionCode", "12"));
        parser.onStartElement(tag("uses-permission", "name", "android.permission.CAMERA"));
        parser.onEndElement(new ReportEventRemoval());
        ActionParams params = parser.build();
        assertEquals("com.example", params.title);
        assertEquals(Long.valueOf(12), params.timestamp);
        assertEquals(Arrays.asList("android.permission.CAMERA"), params.tags);
    }

    /**
     * Builds a start tag whose attributes come from alternating names and values. attrs must have
     * an even length, because with an odd one the loop reads past its end.
     */
    private static KeyValuePair3 tag(String name, String... attrs) {
        KeyValuePair3 tag = new KeyValuePair3();
        tag.setValue(name);
        ParamTable table = new ParamTable(attrs.length / 2);
        for (int i = 0; i < attrs.length; i += 2) table.setItem(i / 2, new ParamItem(attrs[i], attrs[i + 1]));
        tag.setMeta(table);
        return tag;
    }

    @Test
    public void readsTheFingerprintsOfACertificate() throws Exception {
        // A self-signed P-256 certificate (openssl req -x509, CN "Overtime Test").
        byte[] der = Base64.getDecoder().decode("MIIBczCCARigAwIBAgIBATAKBggqhkjOPQQDAjAYMRYwFAYDVQQDDA1PdmVydGltZSBUZXN0MB4XDTI2MTIx"
                + "NzAwMjY0OVoXDTM2MTIxNDAwMjY0OVowGDEWMBQGA1UEAwwNT3ZlcnRpbWUgVGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABItMQ8sQ"
                + "skoeJ+0OApsAkmB8Qs/RTaltqYZXwJeSBRe54xOAE91XIVWse/sDmTLm9t2+1mMS5e2ib/4EIOUT8F6jUzBRMB0GA1UdDgQWBBTIiOJJu6ox"
                + "0YfMVWni8zoZDgsiWzAfBgNVHSMEGDAWgBTIiOJJu6ox0YfMVWni8zoZDgsiWzAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYC"
                + "IQC8YxftNzZHnUBhPK3lcrV4hIyk5wGvLn+uFHfp83ngDgIhANE2vupCCThHwDZ31OezrMQQD+/NLr+ZWp/dm0NEWmAD");
        // The bytes are parsed straight from memory, and the values asserted below are fixed for
        // this one certificate.
        CertInfo info = new CertFingerprintReader(new ByteArrayInputStream(der)).parseCertificate();
        assertEquals("f64af99a057900c670346660371d114d", info.md5);
        assertEquals("ad0dee8e2c8e4e15052db7259dc807b6", info.md5Hex);
        assertEquals("SHA256withECDSA", info.sigAlgName);
        // notBefore is compared as milliseconds since the epoch.
        assertEquals(1797467209000L, info.notBefore.getTime());
    }
}
