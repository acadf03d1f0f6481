package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lombok.SneakyThrows;

public class ZipUtils {

    /**
     * @param filePath     ZIP文件路径
     * @param extractDirectory 解压输出路径
     * @return 返回输出文件路径
     */
    @SneakyThrows
    public static String unzip(String filePath, String extractDirectory) {
        File file = new File(filePath);
        // Only a directory is rejected; a missing file fails at the FileInputStream below and is
        // thrown unchecked through @SneakyThrows.
        if (file.isDirectory()) {
            throw new RuntimeException("需要解压的文件不合法!");
        }
        File folder = new File(extractDirectory);
        if (!folder.isDirectory()) {
            throw new RuntimeException("输出路径不合法!");
        }
        // A folder that already held files is kept on failure; only one this call filled is removed.
        String[] before = folder.list();
        boolean emptyBefore = before == null || before.length == 0;
        // The returned path always ends with a separator, e.g. "/data/out" becomes "/data/out/".
        if (!extractDirectory.endsWith(File.separator)) {
            extractDirectory = extractDirectory + File.separator;
        }
        FileInputStream fileInputStream = new FileInputStream(filePath);
        ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
        try {
            extractEntries(extractDirectory, zipInputStream);
        } catch (Exception e) {
            // Both streams are closed before an output directory that was empty goes to
            // deleteDirectory, then the cause is wrapped.
            zipInputStream.close();
            fileInputStream.close();
            if (emptyBefore) {
                FileUtils.deleteDirectory(extractDirectory);
            }
            throw new RuntimeException("解压失败：", e);
        }
        zipInputStream.close();
        fileInputStream.close();
        Logger3.log("gamesdk_ZipUtils", "decompressionFile: " + extractDirectory);

        return extractDirectory;
    }

    @SneakyThrows
    public static void extractEntries(String dir, ZipInputStream zipInputStream) {
        ZipEntry zipEntry = zipInputStream.getNextEntry();
        Logger3.log("gamesdk_ZipUtils", "decompressionFile nextEntry: " + (zipEntry == null ? null : zipEntry.getName()));
        // A separator is appended on both sides so a sibling such as /data/outX/ cannot pass as
        // inside /data/out/.
        String canonicalDir = new File(dir).getCanonicalPath() + File.separator;
        while (zipEntry != null) {
            String filePath = zipEntry.getName();
            // refuse entries that would be written outside the output directory
            if (!(new File(dir + filePath).getCanonicalPath() + File.separator).startsWith(canonicalDir)) {
                throw new IOException("Illegal zip entry: " + filePath);
            }
            String[] split = filePath.split("/");
            StringBuilder fileRoot = new StringBuilder();
            for (int i = 0; i < split.length - 1; i++) {
                // Each parent segment is created as a directory, building up the path, e.g.
                // "a/b/c.txt" creates dir/a/ and dir/a/b/; the last segment is the entry itself.
                fileRoot.append(split[i]).append("/");
                FileUtils.createDirectory(dir + fileRoot.toString());
            }
            filePath = dir + filePath;
            // A name ending in "/" is a directory entry; any other entry is copied until read
            // returns -1 at this entry's end.
            if (!filePath.endsWith("/")) {
                File outputFile = new File(filePath);
                FileUtils.createFile(filePath);
                Logger3.log("gamesdk_ZipUtils", "decompressionFile: " + outputFile.getAbsolutePath());
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                try {
                    byte[] bytes = new byte[1024];
                    int length;
                    while ((length = zipInputStream.read(bytes)) != -1) {
                        bufferedOutputStream.write(bytes, 0, length);
                    }
                } finally {
                    bufferedOutputStream.close();
                    fileOutputStream.close();
                }
            } else {
                FileUtils.createDirectory(filePath);
            }
            zipInputStream.closeEntry();
            zipEntry = zipInputStream.getNextEntry();
        }
    }
}
