/*
 * Configures log filtering from an XML file named logsetting at the root of external storage. The
 * constructor calls loadSettings, which sets LogManager's file and console flags from the storage
 * state and the parse outcome. A SAX handler fills four sets of levels and tags from the file's
 * console and file sections. isFileLoggable answers from the file sets, while isLoggable lets
 * everything through.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import com.cmcm.cmgame.log.LogManager;

import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class LogSettings implements LogManager.LogSink {

    /**
     * TreeSets keep entries sorted and without duplicates, and only LogSettingsHandler fills them
     * during a parse.
     */
    public Set<LogManager.LogSink.LogLevel> consoleLevels = new TreeSet<>();
    public Set<String> consoleTags = new TreeSet<>();
    public Set<LogManager.LogSink.LogLevel> fileLevels = new TreeSet<>();
    public Set<String> fileTags = new TreeSet<>();

    public LogSettings() {
        loadSettings();
    }

    /**
     * Tracks whether parsing is inside a console or a file element and routes the name attribute
     * of each level or tag element into the matching sets. Elements outside both sections are
     * ignored. For example, a level element named core inside a file element adds CORE to
     * fileLevels.
     */
    public class LogSettingsHandler extends DefaultHandler {

        public boolean inConsole = false;
        public boolean inFile = false;

        @Override
        public void startDocument() {
            consoleLevels.clear();
            consoleTags.clear();
            fileLevels.clear();
            fileTags.clear();
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if ("console".equals(qName)) {
                inConsole = false;
            } else if ("file".equals(qName)) {
                inFile = false;
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            if ("console".equals(qName)) {
                inConsole = true;
            } else if ("file".equals(qName)) {
                inFile = true;
            } else if ("level".equals(qName)) {
                addLevel(attributes);
            } else if ("tag".equals(qName)) {
                addTag(attributes);
            }
        }

        private void addTag(Attributes attributes) {
            if (attributes != null) {
                String name = attributes.getValue("name");
                if (!TextUtils.isEmpty(name)) {
                    // Console is checked first, so a tag inside both a console and a file element
                    // lands only in consoleTags.
                    if (inConsole) {
                        consoleTags.add(name);
                    } else if (inFile) {
                        fileTags.add(name);
                    }
                }
            }
        }

        private void addLevel(Attributes attributes) {
            if (attributes != null) {
                String level = attributes.getValue("name");
                LogManager.LogSink.LogLevel logLevel = parseLevel(level);
                if (logLevel != null) {
                    if (inConsole) {
                        consoleLevels.add(logLevel);
                    } else if (inFile) {
                        fileLevels.add(logLevel);
                    }
                }
            }
        }

        /**
         * Matches ignoring case by upper-casing the name. An unknown name makes valueOf throw,
         * which is printed and yields null, so that element is skipped.
         */
        private LogManager.LogSink.LogLevel parseLevel(String level) {
            LogManager.LogSink.LogLevel result = null;
            if (!TextUtils.isEmpty(level)) {
                try {
                    result = LogManager.LogSink.LogLevel.valueOf(level.toUpperCase());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }
    }

    /**
     * fileLoggingEnabled follows whether external storage is mounted, and is false if that check
     * throws. consoleLoggingEnabled is only ever set to false here, when the file is absent or
     * parsing fails. A parse that fails midway keeps the entries read before the failure.
     */
    public void loadSettings() {
        File settingsFile = null;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                LogManager.fileLoggingEnabled = true;
                settingsFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/logsetting");
            } else {
                LogManager.fileLoggingEnabled = false;
            }
        } catch (Exception e) {
            LogManager.fileLoggingEnabled = false;
        }
        boolean settingsExist = settingsFile != null && settingsFile.exists();
        if (settingsExist) {
            try {
                SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
                XMLReader reader = parser.getXMLReader();
                ContentHandler handler = new LogSettingsHandler();
                reader.setContentHandler(handler);
                // The settings file lives on shared storage, so external entities are never resolved
                reader.setEntityResolver(new EntityResolver() {
                    @Override
                    public InputSource resolveEntity(String publicId, String systemId) {
                        return new InputSource(new StringReader(""));
                    }
                });
                // try-with-resources closes the reader even when parsing throws.
                try (FileReader fileReader = new FileReader(settingsFile)) {
                    reader.parse(new InputSource(fileReader));
                }
            } catch (Exception e) {
                LogManager.consoleLoggingEnabled = false;
                e.printStackTrace();
            }
        } else {
            LogManager.consoleLoggingEnabled = false;
        }
    }

    @Override
    public boolean isFileLoggable(LogManager.LogSink.LogLevel level, String tag) {
        // CORE is always written to file, and any other level passes if its level or its tag is
        // listed. For example, with fileTags holding net, an unlisted level with tag net returns
        // true.
        boolean result = false;
        if (level == LogManager.LogSink.LogLevel.CORE) {
            result = true;
        } else if (fileLevels.contains(level)) {
            result = true;
        } else if (fileTags.contains(tag)) {
            result = true;
        }
        return result;
    }

    /**
     * Accepts every level and tag without consulting the console sets.
     */
    @Override
    public boolean isLoggable(LogManager.LogSink.LogLevel level, String tag) {
        return true;
    }
}
