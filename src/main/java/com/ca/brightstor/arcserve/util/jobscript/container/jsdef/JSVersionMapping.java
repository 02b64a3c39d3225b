/*
 * Resolves which job script definition (.jsd) version applies to a host OS and product version,
 * then loads and caches that definition. At class load the static block reads versions.properties
 * from this class's package. It parses the version list, the per-version OS mappings and the
 * default into static maps, and any format error throws so the class fails to initialize.
 * getJSVersionDef then looks in those maps and falls back to the default version when nothing
 * matches. It reads each .jsd resource once and keeps the result for later calls.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class JSVersionMapping {

    // logger
    private static final Logger logger = Logger.getLogger(JSVersionMapping.class);

    // suffix of template file.
    public static final String suffix = ".jsd";

    // Configure file's name which contains version mapping info.
    private static final String mapConfigureFile = "versions.properties";

    // Row key of template version info in JSB's configure file
    private static final String JSB_versions = "JSB_versions";
    private static final String JSB_defaultVersion = "JSB_defaultVersion";

    // The mapping configuration is loaded once; jsdefine data loaded from resources
    // is cached so the same file is not read repeatedly.

    private static ArrayList jsVersions         = new ArrayList();              // configure: list of jsd versions.
    /**
     * Keyed by upper-cased OS token; each value maps a product version string to a .jsd version
     * name, e.g. NT -> {12.0 -> r12}.
     */
    private static Map       babVer2jsVerMap    = new HashMap();                // configure: mapping between js version and bab version.

    /**
     * Keyed by .jsd version name; entries are added on first load and never removed by this class,
     * so each template file is parsed at most once.
     */
    private static Map       loadedJSVersions   = new HashMap();                // Caching data of jsdefine files loaded from resource.
    /**
     * Set only by parseProperties; after a successful static init it is non-blank and is one of
     * the entries in jsVersions.
     */
    private static String    defaultJSVersion   = null;

    static {
        // the first time load 
        Properties mapping = loadPropertiesFromFile(mapConfigureFile);
        // An IllegalArgumentException thrown while parsing escapes the static initializer, so the
        // first use of the class fails with ExceptionInInitializerError instead of running with
        // partial maps.
        parseProperties(mapping);
    }

    /**
     * Synchronized because the cache is a plain HashMap filled lazily. An unknown OS or an
     * unmapped product version gets the default version rather than an error; only a missing .jsd
     * resource throws.
     */
    static synchronized public JSVersionDef getJSVersionDef(HostServerOS os, String babVer) {
        String jsVer = null;
        // parseVersionSegment stores OS tokens upper-cased, so the lookup upper-cases too; e.g.
        // token "nt" finds key "NT".
        Map map = (Map) babVer2jsVerMap.get(os.getToken().toUpperCase());
        if (null != map) {
            jsVer = (String) map.get(babVer);
        }
        if (null == jsVer) {
            jsVer = defaultJSVersion;
        }

        JSVersionDef ret = null;
        if (loadedJSVersions.containsKey(jsVer)) {
            ret = (JSVersionDef) loadedJSVersions.get(jsVer);
        } else {
            // The name is relative, so the resource is looked up in this class's package; e.g.
            // version r12 reads r12.jsd beside this class.
            InputStream is = JSVersionMapping.class.getResourceAsStream(jsVer + suffix);
            if (null == is) {
                logger.log(Level.ERROR, "Load version data failed: template file [" + jsVer + suffix + "] not exist.");
                throw new IllegalArgumentException("Load version data failed: template file [" + jsVer + suffix
                        + "] not exist.");
            }
            ret = new JSVersionDef(jsVer, is);
            // Caching happens only after the constructor returns, so if it throws, the next call
            // tries the file again.
            loadedJSVersions.put(jsVer, ret);
        }
        return ret;
    }

    private static Properties loadPropertiesFromFile(String file) {
        InputStream is = null;
        Properties mapping = new Properties();

        try {
            is = JSVersionMapping.class.getResourceAsStream(file);
            mapping.load(is);
        } catch (IOException e) {
            logger.log(Level.ERROR, "Load version mapping data failed :" + e.toString());
            throw new IllegalArgumentException("Load version mapping data failed :" + e.toString());
        }

        try {
            // A failure while closing is ignored because the properties are already fully loaded
            // at this point.
            if (null != is) is.close();
        } catch (IOException e) {}

        return mapping;
    }

    /**
     * JSB_versions must be parsed before the default is checked, because the default must name one
     * of its entries. Without JSB_defaultVersion the first listed version is used.
     */
    private static void parseProperties(Properties properties) {
        if (properties.containsKey(JSB_versions)) {
            parseJSB_versions(properties.getProperty(JSB_versions));
            parseJSB_jsVersion(properties);
        } else {
            logger.log(Level.ERROR, "Load version mapping data failed : Cannot find '" + JSB_versions + "'.");
            throw new IllegalArgumentException("Load version mapping data failed : Cannot find '" + JSB_versions + "'.");
        }
        if (properties.containsKey(JSB_defaultVersion)) {
            defaultJSVersion = properties.getProperty(JSB_defaultVersion);
            if (null == defaultJSVersion || 0 == defaultJSVersion.trim().length()) {
                logger.log(Level.ERROR, "Load version mapping data failed : '" + JSB_defaultVersion
                        + "' cannot be null.");
                throw new IllegalArgumentException("Load version mapping data failed : '" + JSB_defaultVersion
                        + "' cannot be null.");
            }
            if (!jsVersions.contains(defaultJSVersion)) {
                logger.log(Level.ERROR, "Load version mapping data failed : '" + JSB_defaultVersion
                        + "' does not exist in '" + JSB_versions + "'.");
                throw new IllegalArgumentException("Load version mapping data failed : '" + JSB_defaultVersion
                        + "' does not exist in '" + JSB_versions + "'.");
            }
        } else {
            if (0 < jsVersions.size()) {
                logger.log(Level.WARN,
                        "Load version mapping data : Cannot find '" + JSB_defaultVersion + "', use the first one as default.");
                defaultJSVersion = (String) jsVersions.get(0);
            } else {
                logger.log(Level.ERROR, "Load version mapping data failed : Cannot find '" + JSB_defaultVersion + "'.");
                throw new IllegalArgumentException("Load version mapping data failed : Cannot find '" + JSB_defaultVersion
                        + "'.");
            }
        }      
    }

    /**
     * Splits on commas, trims, and drops blank entries, so " r11, ,r12 " yields [r11, r12]. A
     * value made only of commas passes the blank check but leaves the list empty.
     */
    private static void parseJSB_versions(String value) {
        jsVersions.clear();
        if (null == value || 0 == value.trim().length()) {
            logger.log(Level.ERROR, "Load version mapping data failed : empty '" + JSB_versions + "'.");
            throw new IllegalArgumentException("Load version mapping data failed : empty '" + JSB_versions + "'.");
        }
        StringTokenizer st = new StringTokenizer(value, ",");
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (null != token && token.trim().length() > 0) {
                jsVersions.add(token.trim());
            }
        }
    }

    /**
     * Looks up a JSB_<version> key for each listed version; a missing or blank key just means that
     * version has no product mappings. Versions are handled in list order, so later ones overwrite
     * earlier ones for a shared OS and product version.
     */
    private static void parseJSB_jsVersion(Properties properties) {
        for (int i = 0; i < jsVersions.size(); ++i) {
            String jsVersion = (String) jsVersions.get(i);
            String key = "JSB_" + jsVersion;
            String valueStr = properties.getProperty(key);
            if (null != valueStr && valueStr.trim().length() > 0) {
                parseVersionMap(jsVersion, valueStr);
            }
        }
    }

    private static void parseVersionMap(String jsVersion, String value) {
        if (null == value || 0 == value.trim().length()) {
            return;
        }
        // Segments are separated by semicolons, e.g. "NT[11.5,12.0];NETWARE[11.5]" gives two
        // segments, each parsed by parseVersionSegment.
        StringTokenizer st = new StringTokenizer(value, ";");
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (null != token && token.trim().length() > 0) {
                // get babVersion array info
                parseVersionSegment(jsVersion, token.trim());
            }
        }
    }

    private static void parseVersionSegment(String jsVersion, String segment) {
        // <os>[babVersions]

        int pos1 = segment.indexOf("[");
        // The closing bracket is searched from the opening one. If "[" is missing, pos1 is -1,
        // which indexOf treats as 0, and the check below rejects the segment anyway.
        int pos2 = segment.indexOf("]", pos1);
        if (pos1 < 0 || pos2 < 0) {
            logger.log(Level.ERROR, "Load version mapping data failed : Error format in '" + segment + "'.");
            throw new IllegalArgumentException("Load version mapping data failed : Error format in '" + segment + "'.");
        }
        String ostoken = segment.substring(0, pos1);
        if (null == ostoken || 0 == ostoken.trim().length()) {
            logger.log(Level.ERROR, "Load version mapping data failed : OS name cannot be null in '" + segment + "'.");
            throw new IllegalArgumentException("Load version mapping data failed : OS name cannot be null in '"
                    + segment + "'.");
        }
        ostoken = ostoken.trim().toUpperCase();
        // Only whitespace may follow the first "]", so "NT[12.0]x" is rejected.
        String more = segment.substring(pos2 + 1);
        if (null != more && more.trim().length() > 0) {
            logger.log(Level.ERROR, "Load version mapping data failed : Redundant info after ] in '" + segment + "'.");
            throw new IllegalArgumentException("Load version mapping data failed : Redundant info after ] in '"
                    + segment + "'.");
        }
        String babVersionArray = segment.substring(pos1 + 1, pos2);

        // The per-OS map is created even when the bracket list is empty, so "NT[]" registers NT
        // with no product versions and lookups for it fall back to the default.
        Map map = (Map) babVer2jsVerMap.get(ostoken);
        if (null == map) {
            map = new HashMap();
            babVer2jsVerMap.put(ostoken, map);
        }

        if (null != babVersionArray && 0 != babVersionArray.trim().length()) {
            StringTokenizer st = new StringTokenizer(babVersionArray, ",");
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                if (null != token && token.trim().length() > 0) {
                    // put overwrites, so a product version listed for the same OS under two .jsd
                    // versions maps to the one processed last.
                    map.put(token.trim(), jsVersion);
                }
            }
        }
    }
}
