// Build helper (run by exec-maven-plugin in generate-sources), doing what the Android Gradle plugin would:
// unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test} (classes into target/classes
// or target/test-classes, res/ for aapt), then runs Debian's aapt once: R.java for the app and every AAR
// package into target/generated-sources/r, and the resource package target/app.ap_ that Robolectric loads.
// Usage: java build/AarAapt.java <target dir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarAapt {
    /**
     * Captures the first double-quoted package attribute in the manifest text; the text is matched
     * by regex, not parsed as XML.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path resOut = target.resolve("aar-res");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet sorts and deduplicates, so each referenced id is declared once and ids.xml
        // comes out in the same order on every run.
        Set<String> ids = new TreeSet<>();
        for (String scope : new String[]{"main", "test"}) {
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            for (Path aar : list(target.resolve("aars").resolve(scope), ".aar")) {
                // Every ".aar" occurrence is stripped, e.g. lib-1.2.0.aar becomes lib-1.2.0. That
                // gives each AAR its own folder under aar-res, so equal res paths from different
                // AARs do not overwrite each other.
                String name = aar.getFileName().toString().replace(".aar", "");
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        // Both scopes unpack jars into one shared classes folder, so a class path
                        // present in two jars keeps the later jar's copy.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (scope.equals("main") && n.startsWith("res/") && !e.isDirectory()) {
                            Path out = resOut.resolve(name).resolve(n);
                            Files.createDirectories(out.getParent());
                            byte[] data = readAll(zip.getInputStream(e));
                            if (n.endsWith(".xml")) {
                                String xml = fix(new String(data, StandardCharsets.UTF_8), n);
                                Matcher m = ID_REF.matcher(xml);
                                while (m.find()) ids.add(m.group(1));
                                data = xml.getBytes(StandardCharsets.UTF_8);
                            }
                            Files.write(out, data);
                        } else if (scope.equals("main") && n.equals("AndroidManifest.xml")) {
                            Matcher m = PACKAGE.matcher(new String(readAll(zip.getInputStream(e)), StandardCharsets.UTF_8));
                            // A package is registered only when its AAR ships at least one res
                            // file, so AARs without resources get no extra R class. The path added
                            // is the folder the res entries were written to above.
                            if (m.find() && zip.stream().anyMatch(x -> x.getName().startsWith("res/") && !x.isDirectory())) {
                                packages.add(m.group(1));
                                resDirs.add(resOut.resolve(name).resolve("res"));
                            }
                        }
                    }
                }
            }
        }
        // forward references (@id/x before any @+id/x) that old aapt refuses: declare them all once
        Path idsFile = resOut.resolve("zz-ids/res/values/ids.xml");
        Files.createDirectories(idsFile.getParent());
        Files.write(idsFile, ("<resources>\n" + ids.stream().map(i -> "<item type=\"id\" name=\"" + i + "\"/>\n")
                .collect(Collectors.joining()) + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        resDirs.add(idsFile.getParent().getParent());

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -f overwrites outputs, -m writes R.java into package folders under -J, -I links against
        // the framework package, and --auto-add-overlay accepts resources that exist only in the
        // extra -S folders. The src/main paths are relative, so the tool must run with the project
        // root as its working directory.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", args[1], "-J", gen.toString(),
                "-F", target.resolve("app.ap_").toString(), "--min-sdk-version", "21", "-A", "src/main/assets",
                "-S", "src/main/res"));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.add("--extra-packages");
        // The LinkedHashSet drops duplicate packages but keeps first-seen order, e.g. two AARs
        // declaring the same package produce one entry.
        cmd.add(String.join(":", new LinkedHashSet<>(packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    // Old aapt (API 29) rejects <id name=../> and formats on android: attrs inside declare-styleable.
    static String fix(String xml, String name) {
        // Only files under a values folder (values, values-v21 and the like) are rewritten;
        // layouts and drawables pass through unchanged.
        if (!name.contains("/values")) return xml;
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // (?s) lets the lazy .*? span lines, so each declare-styleable block is matched
        // separately, up to its own closing tag.
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Drops format from android: attrs whether it comes before or after name. For example,
            // <attr format="color" name="android:textColor"/> and <attr name="android:textColor"
            // format="color"/> both become <attr name="android:textColor"/>. Attrs without the
            // android: prefix keep their format.
            String block = m.group().replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // quoteReplacement keeps any $ or backslash in the block from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return Collections.emptyList();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Directory entries and META-INF files are skipped; every other entry is written under
            // dest at its entry path.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = dest.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.write(out, readAll(jar));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
