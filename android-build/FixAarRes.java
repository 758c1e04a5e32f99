/*
 * Runs in two passes over every .xml file found under a res/ directory below the given root. The
 * first pass reads each file and collects every macro definition into one map shared by all files,
 * so a reference can use a macro defined in another file. The second pass removes the definitions,
 * inlines the references and applies the tag rewrites. Only files whose text changed are written
 * back.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Rewrites unpacked AAR res/ (written for aapt2) in place so Debian's aapt v1 accepts it.
 *  java android-build/FixAarRes.java target/aar */
public class FixAarRes {
    /**
     * Group 1 is the macro name and group 2 its body. DOTALL lets the body span lines, and the
     * trailing whitespace is consumed so that removing a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws Exception {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        Map<Path, String> texts = new LinkedHashMap<>();
        // If a name is defined more than once, the body read last in walk order wins.
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            texts.put(f, s);
            for (Matcher m = MACRO.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String s = e.getValue();
            s = MACRO.matcher(s).replaceAll("");                          // "Found tag macro where item is expected"
            // The loop runs several rounds so a body that itself holds @macro/b is resolved too; a
            // → @macro/b → "x" takes two rounds. An unknown name is replaced by itself, so then
            // the loop stops after ten rounds.
            for (int i = 0; i < 10 && s.contains("@macro/"); i++)         // ... and inline every @macro/x
                s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>"); // "Found tag id ..."
            s = s.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");  // "Attribute "android:x"
            s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");        //  has already been defined"
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",       // "Fraction types not allowed"
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // Directories such as values or values-v21 are skipped; layout and other directories
            // get @+id.
            if (!e.getKey().getParent().getFileName().toString().startsWith("values"))
                s = s.replace("=\"@id/", "=\"@+id/");                     // forward @id/x reference inside a layout
            if (!s.equals(e.getValue())) { Files.writeString(e.getKey(), s, StandardCharsets.UTF_8); changed++; }
        }
        // The macro count is the number of distinct names collected, not the number of references
        // replaced.
        System.out.println("FixAarRes: " + xmls.size() + " xml files, " + changed + " rewritten, " + macros.size() + " macros inlined");
    }
}
