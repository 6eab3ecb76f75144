/*
 * Prepares an Android library build from raw artifacts, with the first argument choosing one of
 * three commands. The aars command unpacks each AAR's jars into one shared classes folder. It
 * copies each AAR's res/ files, rewritten by fix and then inlineMacros, into a folder per AAR,
 * along with its R.txt, manifest and package name. The aapt command reads those package and R.txt
 * files: it links the app's res with the AARs' res, reads back aapt's symbol table and writes an R
 * class for each library package using the app's ids. The jetify command unpacks annotation
 * processor jars, and both unjar and jetify pass class files through renameConstant, which changes
 * only constant-pool strings.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step, run by exec-maven-plugin as a single-file program.
 *   aars DIR CLASSES RES  : unpacks each AAR's classes.jar and libs/*.jar into CLASSES, and copies
 *                           its res/ (made readable for aapt v1), R.txt and package name into RES/NAME.
 *   aapt MANIFEST APPRES AARRES GEN APK TESTRES JAVASRC : links the app's and the AARs' res with aapt,
 *                           writes the app's R, one R per AAR package and Robolectric's test_config.
 *   jetify DIR CLASSES    : unpacks the annotation processor jars in DIR into CLASSES, with the support
 *                           library's Fragment renamed to AndroidX's, as Android's jetifier does for
 *                           arouter-compiler.
 */
public class Prep {
    public static void main(String[] a) throws Exception {
        // Any first argument other than aars or jetify runs the aapt command, which needs seven
        // paths after it.
        if (a[0].equals("aars")) aars(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
        else if (a[0].equals("jetify")) jetify(Path.of(a[1]), Path.of(a[2]));
        else aapt(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]), Path.of(a[6]), Path.of(a[7]));
    }

    // ---------------------------------------------------------------- aars
    static void aars(Path dir, Path classes, Path resOut) throws IOException {
        Files.createDirectories(classes);
        List<Path> list;
        // Sorting by path fixes the order in which the AARs' jars are unpacked; when two AARs hold
        // the same entry, the one whose file name sorts later wins, because write overwrites.
        try (Stream<Path> s = Files.list(dir)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : list) {
            // The file name without its .aar suffix names the AAR's output folder, e.g.
            // appcompat-1.6.1.aar goes to RES/appcompat-1.6.1, the folder name rank later matches.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = resOut.resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Class files are renamed only for an AAR whose file name starts with
                        // arouter-api; every other jar is copied byte for byte.
                        unjar(z.getInputStream(e), classes, name.startsWith("arouter-api"));
                    } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        write(out.resolve(n), z.getInputStream(e).readAllBytes());
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // folder is the path between res/ and the file name, e.g.
                        // res/drawable-v23/ic.xml gives drawable-v23.
                        String folder = n.substring(4, n.lastIndexOf('/'));
                        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                        // Resources qualified for an API level above 29 are skipped: values-v31
                        // matches -v31 and is dropped, while drawable-v21 and values-night-v29 are
                        // kept.
                        if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                        byte[] b = z.getInputStream(e).readAllBytes();
                        // Only XML files go through fix; images and other binary files are written
                        // unchanged.
                        if (n.endsWith(".xml")) b = fix(folder, new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        write(out.resolve(n), b);
                    }
                }
            }
            // Macros are inlined only after all of this AAR's res files are written, because a
            // macro defined in one values file can be used in another.
            if (Files.isDirectory(out.resolve("res"))) inlineMacros(out.resolve("res"));
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute in the manifest becomes the AAR's package file,
                // which aapt needs to write that library's R; an AAR without a manifest or a match
                // gets no R.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) Files.writeString(out.resolve("package"), m.group(1));
            }
        }
    }

    /** With jetify, the support library's classes that ARouter uses are renamed to AndroidX's. */
    static void unjar(InputStream in, Path classes, boolean jetify) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directories, module descriptors, multi-release version entries, the jar manifest and
            // signature files are not copied into the shared classes folder.
            if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
            byte[] b = z.readAllBytes();
            // All jars share CLASSES, so a later jar's file at the same path replaces an earlier
            // one.
            write(classes.resolve(n), jetify && n.endsWith(".class") ? renameConstant(b) : b);
        }
    }

    static void jetify(Path dir, Path classes) throws IOException {
        List<Path> jars;
        // Unlike in aars, this list is not sorted, so overlapping entries land in whatever order
        // Files.list returns.
        try (Stream<Path> s = Files.list(dir)) { jars = s.filter(p -> p.toString().endsWith(".jar")).toList(); }
        for (Path jar : jars) try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Only directories and the manifest are skipped here, and every class file of
                // every jar goes through renameConstant.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                byte[] b = z.readAllBytes();
                write(classes.resolve(e.getName()), e.getName().endsWith(".class") ? renameConstant(b) : b);
            }
        }
    }

    /** Copies a class file, renaming the support library's Fragment, ActivityCompat and ActivityOptionsCompat in its pool to AndroidX's. */
    static byte[] renameConstant(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The first eight bytes hold the magic number and the minor and major version; they are
        // copied unchanged.
        out.writeLong(in.readLong());
        // n is the constant-pool count, and it is written back unchanged because no entry is added
        // or removed.
        int n = in.readUnsignedShort();
        out.writeShort(n);
        // Pool entries are numbered 1 to n-1, so the loop starts at 1; each entry is a tag byte
        // followed by a body whose length the tag decides.
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is a string in modified UTF-8 with a two-byte length, the form readUTF and
                // writeUTF use. The exact dotted name of the support Fragment becomes AndroidX's.
                // Otherwise slash-form prefixes are replaced anywhere in the string, so
                // Landroid/support/v4/app/Fragment; becomes Landroidx/fragment/app/Fragment; and
                // android/support/v4/app/FragmentActivity becomes
                // androidx/fragment/app/FragmentActivity.
                case 1 -> { String v = in.readUTF(); out.writeUTF(v.equals("android.support.v4.app.Fragment") ? "androidx.fragment.app.Fragment"
                        : v.replace("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat")
                        .replace("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat")
                        .replace("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment")); }
                // Tags 5 and 6 hold an eight-byte long or double and take two pool slots, hence
                // the extra i++; without it the loop would read the next entry's bytes as a tag.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // Each of these tags holds one two-byte index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // Tag 15 holds a one-byte kind followed by a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // Every other tag is read as a four-byte body: integers, floats, member
                // references, name-and-type and dynamic entries.
                default -> out.writeInt(in.readInt());
            }
        }
        // The rest of the class refers to pool entries only by index and the count is unchanged,
        // so it is copied byte for byte.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static void write(Path p, byte[] b) throws IOException {
        // Parent folders are created on demand, and an existing file is overwritten.
        Files.createDirectories(p.getParent());
        Files.write(p, b);
    }

    /** The text changes that let aapt v1 read these res/ folders. */
    static String fix(String folder, String s) {
        if (folder.startsWith("values")) {
            // An <id name=...> element becomes the equivalent <item type="id" name=...>.
            s = s.replaceAll("<id name=", "<item type=\"id\" name=");
            // Inside each declare-styleable, the format of a framework attribute is removed in
            // either attribute order, e.g. <attr name="android:textColor" format="color"/> becomes
            // <attr name="android:textColor"/>.
            s = replaceAll(s, "<declare-styleable[\\s\\S]*?</declare-styleable>",
                    d -> d.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1"));
            // A dimen whose text ends in % becomes a fraction item, e.g. <dimen
            // name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // The declaration of android:lStar is renamed to a local float attribute,
            // android_lStar.
            s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        }
        // In layouts, every @id/ reference becomes @+id/, so each reference also declares its id.
        if (folder.startsWith("layout")) s = s.replaceAll("\"@id/", "\"@+id/");
        // In every folder, android:lStar attributes are removed from elements, after the values
        // step above has renamed the declaration.
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        return s;
    }

    /**
     * Works like String.replaceAll, except that f computes each match's replacement from the
     * matched text; quoteReplacement keeps any $ and backslashes in that text literal.
     */
    static String replaceAll(String s, String regex, java.util.function.UnaryOperator<String> f) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m.group())));
        m.appendTail(b);
        return b.toString();
    }

    /** Material's macros are only known after every values file was read: inline them in a second pass. */
    static void inlineMacros(Path res) throws IOException {
        // Maps macro names to their trimmed bodies, gathered from every XML file under res before
        // any file is rewritten; a name defined twice keeps the last body read.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        // A definition is matched together with its trailing whitespace, so removing it leaves no
        // blank line; only bodies without a < are recognised.
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : files) {
            Matcher m = def.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // When there is no macro, no file is touched.
        if (macros.isEmpty()) return;
        for (Path p : files) {
            String s = Files.readString(p), t = def.matcher(s).replaceAll("");
            // Up to three rounds resolve macros whose bodies name other macros; substring(7)
            // strips the @macro/ prefix, and an unknown name is left as written.
            for (int i = 0; i < 3 && t.contains("@macro/"); i++)
                t = replaceAll(t, "@macro/([A-Za-z0-9_.]+)", r -> macros.getOrDefault(r.substring(7), r));
            // A file is rewritten only when removing definitions or inlining changed it.
            if (!t.equals(s)) Files.writeString(p, t);
        }
    }

    // ---------------------------------------------------------------- aapt
    static final List<String> FIRST = List.of("material", "appcompat-resources", "appcompat", "constraintlayout", "recyclerview",
            "viewpager2", "coordinatorlayout", "cardview", "transition", "fragment", "activity", "core");

    /**
     * Gives an AAR folder the index of the first listed artifact it belongs to, or 12, one past
     * the list, for any other folder. A dash and a digit must follow the name, so appcompat-1.6.1
     * ranks 2 while appcompat-resources-1.6.1 ranks 1.
     */
    static int rank(String dir) {
        for (int i = 0; i < FIRST.size(); i++) if (dir.matches(Pattern.quote(FIRST.get(i)) + "-\\d.*")) return i;
        return FIRST.size();
    }

    static void aapt(Path manifest, Path appRes, Path aarRes, Path gen, Path apk, Path testRes, Path javaSrc) throws Exception {
        List<Path> libs;
        try (Stream<Path> s = Files.list(aarRes)) {
            // Only AAR folders that hold res/ are linked; they are sorted by rank, then by path,
            // and that is the order of their -S arguments after the app's own res.
            libs = s.filter(p -> Files.isDirectory(p.resolve("res")))
                    .sorted(Comparator.comparing((Path p) -> rank(p.getFileName().toString())).thenComparing(Path::toString)).toList();
        }
        // aapt writes its text symbols, R.txt, into a folder named aapt-symbols beside gen.
        Path txt = gen.resolveSibling("aapt-symbols");
        if (Files.exists(gen)) try (Stream<Path> s = Files.walk(gen)) {
            // gen is emptied first; reverse path order deletes each file before the folder that
            // holds it.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        Files.createDirectories(gen);
        Files.createDirectories(txt);
        Files.createDirectories(apk.getParent());
        // The framework resources come from the framework.res system property when it is set, else
        // from the fixed path.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", System.getProperty("framework.res", "/usr/share/android-framework-res/framework-res.apk"),
                "-S", appRes.toString()));
        for (Path lib : libs) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        Path assets = manifest.resolveSibling("assets");
        // An assets folder beside the manifest is packaged when present and is also recorded in
        // the test config.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", txt.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to this process's console, and a non-zero exit stops the build before
        // any library R or the test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String appPkg = attr(Files.readString(manifest), "package");
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(txt.resolve("R.txt"))) {
            // Each symbol line has four space-separated fields: type, resource type, name and
            // value. The limit of 4 keeps an array value whole, so int[] styleable Foo {
            // 0x7f010001, 0x7f010002 } maps styleable Foo to { 0x7f010001, 0x7f010002 }.
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (Path lib : libs) {
            Path pkgFile = lib.resolve("package"), rtxt = lib.resolve("R.txt");
            if (!Files.exists(pkgFile) || !Files.exists(rtxt)) continue;
            String pkg = Files.readString(pkgFile).trim();
            // No R is written for a library that shares the app's package, whose R aapt already
            // wrote into gen, or for one that already has an R.java under javaSrc.
            if (pkg.equals(appPkg) || Files.exists(javaSrc.resolve(pkg.replace('.', '/') + "/R.java"))) continue;
            writeR(gen, pkg, Files.readAllLines(rtxt), values);
        }
        Files.createDirectories(testRes.resolve("com/android/tools"));
        // The test config records the app's package and absolute paths to the linked APK, the
        // manifest and, when present, the assets.
        Files.writeString(testRes.resolve("com/android/tools/test_config.properties"),
                "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                        + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                        + "android_custom_package=" + appPkg + "\n"
                        + (Files.isDirectory(assets) ? "android_merged_assets=" + assets.toAbsolutePath() + "\n" : ""));
    }

    /**
     * Returns the first value of name="..." in the text, or null when there is none.
     */
    static String attr(String xml, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** One R for a library package: the names from the AAR's R.txt, the values from the app's table. */
    static void writeR(Path gen, String pkg, List<String> lines, Map<String, String> values) throws IOException {
        // A TreeMap sorts the nested classes by resource type, so attr comes before id and id
        // before styleable; each class keeps the R.txt order of its fields.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            // A name aapt did not assign still compiles, as 0 or as an empty array for int[]. For
            // example, int attr colorPrimary 0x7f040000 in the library's R.txt takes the app's
            // value for attr colorPrimary, so both R classes agree.
            if (v == null) v = f[0].equals("int[]") ? "{ }" : "0";
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            b.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        b.append("}\n");
        // The class is written to gen/<package path>/R.java, beside the app's R.
        write(gen.resolve(pkg.replace('.', '/') + "/R.java"), b.toString().getBytes(StandardCharsets.UTF_8));
    }
}
