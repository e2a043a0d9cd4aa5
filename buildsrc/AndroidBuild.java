import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper run by Maven (exec-maven-plugin: `java buildsrc/AndroidBuild.java ...`, a single-file
 * program, so nothing to compile first; JDK 11+).
 *
 * 1. Reads the AAR files Maven resolved (lists written by dependency:build-classpath, in POM order).
 * 2. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (main AARs) or
 *    target/test-classes (test-only AARs such as androidx.test:monitor): Maven puts no AAR on a
 *    class path. META-INF/services files are concatenated.
 * 3. Copies src/main/res and each AAR's res/ to target/android/res/NAME and rewrites what Debian's
 *    aapt (v1, Android 10) linking against the API-29 framework-res.apk cannot compile:
 *    - <id name=".."/> (aapt2 shorthand)              -> <item type="id" name=".."/>
 *    - an attr listed twice in a declare-styleable      -> once; android:X there loses format/values
 *    - inline <aapt:attr> resources                     -> own files NAME__inline_N.xml (as aapt2 does)
 *    - @id/x used before its @+id/x                     -> every used id declared in values/aapt1_ids.xml
 *    - res/navigation (unknown type to aapt v1)         -> res/xml/navigation__NAME.xml plus
 *                                                          <item type="navigation" name="NAME">@xml/..</item>
 *    - <macro> / @macro/NAME (aapt2, material >= 1.9)   -> expanded
 *    - <dimen>30%</dimen> (material >= 1.6)             -> <item type="dimen" format="fraction">
 *    - android:X newer than API 29 in a declare-styleable (android:lStar, androidx.core >= 1.7)
 *                                                       -> app attr aapt1_android_X; the library R gets
 *                                                          S_android_X = index of S_aapt1_android_X
 *    - style items / XML attributes android:X newer than API 29 -> dropped
 *    - @android:color/X newer than API 29 (system_accent1_100 ... in *-v31) -> #ff808080
 *    - any other framework resource newer than API 29   -> the file is dropped
 *    Every rewrite is listed in target/android/rewrites.txt.
 * 4. Merges src/main/assets and every AAR's assets/ into target/android/assets.
 * 5. Runs `aapt package` (app res first = highest priority, then the AARs in POM order,
 *    --auto-add-overlay), writing target/android/resources.ap_ and the full symbol table R.txt.
 * 6. Writes one R class per library package with the symbols of that AAR's R.txt and the ids of
 *    the linked table (aapt's --extra-packages would write the whole table into every package:
 *    134 MB of sources for ~40 packages). aapt's own R for the app package is not used: the
 *    project ships a hand-written R whose ids src/main/res/values/public.xml pins; --check-r
 *    compares that R.java with the linked table and fails the build on any difference.
 */
public class AndroidBuild {
  static final String AAPT_NS = "http://schemas.android.com/aapt";

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i].replaceFirst("^--", ""), a[i + 1]);
    Path base = Paths.get(o.getOrDefault("basedir", ".")).toAbsolutePath().normalize();
    Path target = base.resolve(o.getOrDefault("target", "target"));
    Path out = target.resolve("android");
    Path classes = base.resolve(o.getOrDefault("classes", target.resolve("classes").toString()));
    Path testClasses = base.resolve(o.getOrDefault("test-classes", target.resolve("test-classes").toString()));
    Path manifest = base.resolve(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(o.getOrDefault("res", "src/main/res"));
    Path appAssets = base.resolve(o.getOrDefault("assets", "src/main/assets"));
    Path gen = base.resolve(o.getOrDefault("gen", target.resolve("generated-sources/android-r").toString()));
    Path apk = base.resolve(o.getOrDefault("apk", out.resolve("resources.ap_").toString()));
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = o.getOrDefault("aapt", "aapt");
    boolean dropAppR = Boolean.parseBoolean(o.getOrDefault("drop-app-r", "true"));
    List<Path> mainAars = readList(base.resolve(o.getOrDefault("main-aars", target.resolve("android/main-aars.txt").toString())));
    List<Path> testAars = readList(base.resolve(o.getOrDefault("test-aars", target.resolve("android/test-aars.txt").toString())));
    testAars.removeAll(mainAars);

    long t0 = System.currentTimeMillis();
    deleteTree(out.resolve("aar"));
    deleteTree(out.resolve("res"));
    deleteTree(out.resolve("assets"));
    deleteTree(gen);
    Files.createDirectories(out);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);
    Files.createDirectories(gen);

    String appPackage = manifestPackage(Files.readString(manifest));
    List<String> resDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    Map<String, Path> rtxtByPackage = new LinkedHashMap<>();
    Path mergedAssets = out.resolve("assets");
    if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets, false);
    if (Files.isDirectory(appRes)) {
      // the app's res goes first (highest priority), rewritten like the AARs' res
      Path fixedAppRes = out.resolve("res").resolve("_app");
      copyTree(appRes, fixedAppRes, true);
      resDirs.add(fixedAppRes.toString());
    }
    Map<String, ByteArrayOutputStream> services = new TreeMap<>();
    for (Path aar : mainAars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = out.resolve("aar").resolve(name);
      unzip(aar, dir);
      for (Path jar : jarsOf(dir)) unpackJar(jar, classes, services);
      Path rtxt = dir.resolve("R.txt");
      Path res = dir.resolve("res");
      boolean hasRes = Files.isDirectory(res) && nonEmpty(res);
      boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
      String pkg = manifestPackage(Files.readString(dir.resolve("AndroidManifest.xml")));
      if (hasSymbols && !pkg.equals(appPackage)) {
        packages.add(pkg);
        Path prev = rtxtByPackage.put(pkg, rtxt);
        if (prev != null) rtxtByPackage.put(pkg, mergeRtxt(prev, rtxt, out.resolve("aar").resolve(pkg + ".R.txt")));
      }
      if (hasRes) {
        Path fixedRes = out.resolve("res").resolve(name);
        copyTree(res, fixedRes, true);
        resDirs.add(fixedRes.toString());
      }
      if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), mergedAssets, false);
    }
    for (Path aar : testAars) {
      Path dir = out.resolve("aar").resolve("test").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      unzip(aar, dir);
      for (Path jar : jarsOf(dir)) unpackJar(jar, testClasses, new TreeMap<>());
    }
    for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
      Path p = classes.resolve(e.getKey());
      Files.createDirectories(p.getParent());
      Files.write(p, e.getValue().toByteArray());
    }

    // rewrite what aapt v1 (Android 10) against the API-29 framework cannot compile
    Compat compat = new Compat(frameworkSymbols(aapt, framework));
    for (String r : resDirs) compat.collectMacros(Paths.get(r));
    int fixed = 0;
    for (String r : resDirs) fixed += fixResources(Paths.get(r), compat);
    Path compatRes = out.resolve("res").resolve("_aapt1_compat");
    if (compat.writeCompatAttrs(compatRes)) resDirs.add(compatRes.toString());
    Files.write(out.resolve("rewrites.txt"), compat.log);

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", framework));
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(mergedAssets) && nonEmpty(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
    Path appRDir = out.resolve("app-r");
    deleteTree(appRDir);
    Files.createDirectories(appRDir);
    cmd.addAll(List.of("-J", appRDir.toString(), "-F", apk.toString(), "--output-text-symbols", out.toString()));
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), log);
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed with exit code " + rc + " (command in " + out.resolve("aapt-command.txt") + ")");
    }
    // R classes: one per library package, holding the symbols of that library's R.txt with the
    // ids of the final table (out/R.txt); the app's own R is aapt's unless the project ships one.
    Map<String, String> table = readSymbols(out.resolve("R.txt"));
    List<String> missingSymbols = new ArrayList<>();
    for (Map.Entry<String, Path> e : rtxtByPackage.entrySet()) writeR(e.getKey(), e.getValue(), table, gen, missingSymbols);
    int missing = missingSymbols.size();
    // symbols a library's R.txt names but the linked table lacks (they come from the newer versions
    // the library was built against); they are left out, so using one fails with NoSuchFieldError
    Files.write(out.resolve("missing-symbols.txt"), missingSymbols);
    if (!dropAppR) copyTree(appRDir, gen, true);
    String check = o.get("check-r");
    if (check != null) checkR(base.resolve(check), table, Boolean.parseBoolean(o.getOrDefault("check-r-fail", "true")), out.resolve("unlinked-r.txt"));
    System.out.printf("[android] %d main AARs (%d library R classes, %d R.txt symbols not linked: see target/android/missing-symbols.txt; %d resource files rewritten), %d test AARs, done in %d ms%n",
        mainAars.size(), packages.size(), missing, fixed, testAars.size(), System.currentTimeMillis() - t0);
  }


  // ---------------------------------------------------------------- R classes
  /** "type name" -> value ("0x7f010000" or "{ 0x.., 0x.. }" or an index) from an R.txt. */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.trim().split(" ", 4);
      if (p.length < 4) continue;
      m.put(p[1] + " " + p[2], p[3]);
    }
    return m;
  }

  static Path mergeRtxt(Path a, Path b, Path to) throws IOException {
    LinkedHashSet<String> lines = new LinkedHashSet<>(Files.readAllLines(a));
    lines.addAll(Files.readAllLines(b));
    Files.createDirectories(to.getParent());
    Files.write(to, lines);
    return to;
  }

  /** Writes PKG.R with the symbols named in the library's R.txt (with the linked table's values). */
  static void writeR(String pkg, Path libRtxt, Map<String, String> table, Path gen, List<String> missingOut) throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    for (String line : Files.readAllLines(libRtxt)) {
      String[] p = line.trim().split(" ", 4);
      if (p.length < 4) continue;
      String javaType = p[0], type = p[1], name = p[2];
      String v = table.get(type + " " + name);
      if (v == null && type.equals("styleable") && name.contains("_android_"))
        v = table.get(type + " " + name.replace("_android_", "_aapt1_android_"));
      if (v == null) {
        missingOut.add(pkg + ".R." + type + "." + name);
        continue;
      }
      String decl = javaType.equals("int[]")
          ? "public static final int[] " + name + " = " + v.replace("{", "{ ").replace("}", " }") + ";"
          : "public static final int " + name + " = " + v + ";";
      byType.computeIfAbsent(type, k -> new ArrayList<>()).add(decl);
    }
    StringBuilder b = new StringBuilder("/* Generated by buildsrc/AndroidBuild.java from the library's R.txt and aapt's table. */\n");
    b.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      b.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
      for (String d : e.getValue()) b.append("    ").append(d).append("\n");
      b.append("  }\n");
    }
    b.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b.toString());
  }

  static final Pattern R_CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
  static final Pattern R_FIELD = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  /** Compares a hand-written R.java with the ids aapt assigned (pinned by res/values/public.xml). */
  static void checkR(Path rJava, Map<String, String> table, boolean fail, Path unlinkedOut) throws IOException {
    if (!Files.exists(rJava)) return;
    String src = Files.readString(rJava);
    List<String> bad = new ArrayList<>(), unlinked = new ArrayList<>();
    int checked = 0;
    String type = null;
    for (String line : src.split("\n")) {
      Matcher c = R_CLASS.matcher(line);
      if (c.find() && !c.group(1).equals("R")) type = c.group(1);
      Matcher f = R_FIELD.matcher(line);
      if (type != null && f.find() && !line.contains("[]")) {
        checked++;
        String want = table.get(type + " " + f.group(1));
        long have = Long.decode(f.group(2));
        if (want == null) unlinked.add(type + "." + f.group(1));
        else if (Long.decode(want) != have) bad.add(type + "." + f.group(1) + " = " + f.group(2) + " but aapt assigned " + want);
      }
    }
    String msg = "[android] " + rJava.getFileName() + ": " + checked + " ids checked, " + bad.size() + " differ from the linked table, "
        + unlinked.size() + " have no resource (listed in unlinked-r.txt)";
    Files.write(unlinkedOut, unlinked);
    System.out.println(msg);
    for (String x : bad.subList(0, Math.min(bad.size(), 50))) System.out.println("[android]   " + x);
    if (!bad.isEmpty() && fail) throw new IllegalStateException(msg + " (pin them in src/main/res/values/public.xml)");
  }

  // ---------------------------------------------------------------- helpers
  static List<Path> readList(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) return r;
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return r;
    for (String x : s.split(Pattern.quote(File.pathSeparator))) if (x.endsWith(".aar")) r.add(Paths.get(x.trim()));
    return r;
  }

  static String manifestPackage(String xml) {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(xml);
    if (!m.find()) throw new IllegalStateException("no package attribute in manifest");
    return m.group(1);
  }

  static boolean nonEmpty(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isPresent(); }
  }

  static List<Path> jarsOf(Path aarDir) throws IOException {
    List<Path> r = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) r.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
      s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(r::add);
    }
    return r;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    dest = dest.toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unpackJar(Path jar, Path dest, Map<String, ByteArrayOutputStream> services) throws IOException {
    dest = dest.toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        String u = n.toUpperCase(Locale.ROOT);
        if (u.equals("META-INF/MANIFEST.MF") || u.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        if (n.startsWith("META-INF/services/")) {
          ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
          in.transferTo(b);
          b.write('\n');
          continue;
        }
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else if (overwrite || !Files.exists(t)) Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  // ------------------------------------------------ resource rewriting for aapt v1
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*/>");
  static final Pattern ID_TAG2 = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*>\\s*</id>");

  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
  static final Pattern ID_DECL = Pattern.compile("<item\\s[^>]*?(?:type=\"id\"[^>]*?name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*?type=\"id\")");

  /** Framework symbols ("attr/name", "color/name", ...) of the -I apk, public or not. */
  static Set<String> frameworkSymbols(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> r = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z-]+/[A-Za-z0-9_.]+):").matcher("");
    try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = in.readLine()) != null; ) if (m.reset(line).find()) r.add(m.group(1));
    }
    p.waitFor();
    if (r.isEmpty()) throw new IllegalStateException("could not read the symbols of " + framework);
    return r;
  }

  /** State shared by the rewrites of all res dirs. */
  static final class Compat {
    final Set<String> fw;
    final Map<String, String> macros = new HashMap<>();
    final Set<String> compatAttrs = new TreeSet<>();
    final List<String> log = new ArrayList<>();
    Compat(Set<String> fw) { this.fw = fw; }

    boolean knownAttr(String name) { return fw.contains("attr/" + name); }

    /** aapt2 <macro>s are expanded where they are used; aapt v1 has none. */
    void collectMacros(Path res) throws Exception {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          String d = f.getParent().getFileName().toString();
          if (!(d.equals("values") || d.startsWith("values-"))) continue;
          String xml = Files.readString(f);
          if (!xml.contains("<macro")) continue;
          Matcher m = MACRO.matcher(xml);
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
    }

    String expandMacros(String xml) {
      for (int i = 0; i < 10 && xml.contains("@macro/"); i++) {
        Matcher m = MACRO_REF.matcher(xml);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
          m.appendReplacement(b, Matcher.quoteReplacement(v));
        }
        m.appendTail(b);
        xml = b.toString();
      }
      return MACRO.matcher(xml).replaceAll("");
    }

    boolean writeCompatAttrs(Path res) throws IOException {
      if (compatAttrs.isEmpty()) return false;
      StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String a : compatAttrs)
        b.append("  <attr name=\"").append(a).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
      Files.createDirectories(res.resolve("values"));
      Files.writeString(res.resolve("values/aapt1_compat_attrs.xml"), b.append("</resources>\n").toString());
      return true;
    }
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern FW_REF = Pattern.compile("([@?])android:([a-z]+)/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");
  static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");

  /** Returns the number of files rewritten. */
  static int fixResources(Path res, Compat c) throws Exception {
    int n = moveNavigation(res);
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    Set<String> usedIds = new TreeSet<>(), declaredIds = new HashSet<>();
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      if (!f.toString().endsWith(".xml")) continue;
      String xml = Files.readString(f);
      String orig = xml;
      if (xml.contains("@macro/") || xml.contains("<macro")) xml = c.expandMacros(xml);
      if (xml.contains("android:")) {
        // a framework resource newer than API 29 (@android:color/system_accent1_100 ... in
        // values-v31) cannot be linked: colors become a plain grey, anything else drops the file
        Matcher r = FW_REF.matcher(xml);
        StringBuilder b = new StringBuilder();
        boolean unknown = false;
        while (r.find()) {
          String sym = r.group(2) + "/" + r.group(3);
          if (r.group(1).equals("?") && !r.group(2).equals("attr")) continue;
          if (c.fw.contains(sym)) continue;
          if (r.group(1).equals("@") && r.group(2).equals("color")) {
            c.log.add("replaced @android:" + sym + " by #ff808080 in " + f);
            r.appendReplacement(b, "#ff808080");
          } else unknown = true;
        }
        r.appendTail(b);
        xml = b.toString();
        if (unknown) {
          c.log.add("dropped " + f + " (it names a framework resource newer than API 29)");
          Files.delete(f);
          n++;
          continue;
        }
      }
      if (dir.equals("values") || dir.startsWith("values-")) {
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
        xml = ID_TAG2.matcher(xml).replaceAll("<item type=\"id\"$1/>");
        xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (xml.contains("name=\"android:")) {
          // a style item setting a framework attr newer than API 29 is dropped
          Matcher m = STYLE_ITEM.matcher(xml);
          StringBuilder b = new StringBuilder();
          while (m.find()) {
            if (c.knownAttr(m.group(1))) continue;
            c.log.add("dropped style item android:" + m.group(1) + " in " + f);
            m.appendReplacement(b, "");
          }
          m.appendTail(b);
          xml = b.toString();
        }
        if (xml.contains("<declare-styleable")) xml = fixStyleables(xml, c);
        Matcher m = ID_DECL.matcher(xml);
        while (m.find()) declaredIds.add(m.group(1) != null ? m.group(1) : m.group(2));
      } else {
        Matcher m = ID_REF.matcher(xml);
        while (m.find()) usedIds.add(m.group(1));
        if (xml.contains("android:")) {
          // an attribute of a framework attr newer than API 29 is dropped
          Matcher a = ANDROID_XML_ATTR.matcher(xml);
          StringBuilder b = new StringBuilder();
          while (a.find()) {
            if (c.knownAttr(a.group(1))) continue;
            c.log.add("dropped attribute android:" + a.group(1) + " in " + f);
            a.appendReplacement(b, "");
          }
          a.appendTail(b);
          xml = b.toString();
        }
        if (xml.contains(AAPT_NS)) { if (!xml.equals(orig)) Files.writeString(f, xml); extractInline(f, dir); n++; continue; }
      }
      if (!xml.equals(orig)) { Files.writeString(f, xml); n++; }
    }
    // aapt v1 does not see an id that a layout defines with @+id after a line that uses it as @id:
    // declare every id the library's files use in a values file of their own.
    usedIds.removeAll(declaredIds);
    if (!usedIds.isEmpty()) {
      StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : usedIds) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.createDirectories(res.resolve("values"));
      Files.writeString(res.resolve("values/aapt1_ids.xml"), b.append("</resources>\n").toString());
      n++;
    }
    return n;
  }

  /**
   * aapt v1 knows no res/navigation: each graph becomes res/xml/navigation__NAME.xml and a values
   * item of type navigation points at it, so R.navigation.NAME keeps its type and pinned id and
   * Resources.getXml(R.navigation.NAME) (what NavInflater calls) follows the reference.
   */
  static int moveNavigation(Path res) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) {
      dirs = s.filter(d -> Files.isDirectory(d) && d.getFileName().toString().matches("navigation(-.*)?")).sorted().collect(Collectors.toList());
    }
    if (dirs.isEmpty()) return 0;
    Set<String> names = new TreeSet<>();
    int n = 0;
    for (Path d : dirs) {
      String qual = d.getFileName().toString().substring("navigation".length());
      Path xmlDir = res.resolve("xml" + qual);
      Files.createDirectories(xmlDir);
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.sorted().collect(Collectors.toList())) {
          String name = f.getFileName().toString().replaceAll("\\.xml$", "");
          Files.move(f, xmlDir.resolve("navigation__" + name + ".xml"));
          names.add(name);
          n++;
        }
      }
      Files.delete(d);
    }
    StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String name : names) b.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/navigation__").append(name).append("</item>\n");
    Files.createDirectories(res.resolve("values"));
    Files.writeString(res.resolve("values/aapt1_navigation.xml"), b.append("</resources>\n").toString());
    return n;
  }

  static DocumentBuilder builder() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    f.setCoalescing(false);
    f.setExpandEntityReferences(false);
    return f.newDocumentBuilder();
  }

  static String serialize(Node n) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(n), new StreamResult(w));
    return w.toString();
  }

  /**
   * aapt v1 rejects an attr listed twice in one declare-styleable, and a framework attr
   * (android:...) given a format or values there; aapt2 accepts both.
   */
  static String fixStyleables(String xml, Compat compat) throws Exception {
    Document d = builder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    boolean changed = false;
    NodeList ss = d.getElementsByTagName("declare-styleable");
    for (int i = 0; i < ss.getLength(); i++) {
      Element s = (Element) ss.item(i);
      Set<String> seen = new HashSet<>();
      List<Node> drop = new ArrayList<>();
      for (Node c = s.getFirstChild(); c != null; c = c.getNextSibling()) {
        if (c instanceof Element && ((Element) c).getTagName().equals("attr")) {
          Element e = (Element) c;
          if (!seen.add(e.getAttribute("name"))) { drop.add(c); continue; }
          if (e.getAttribute("name").startsWith("android:")) {
            if (e.hasAttribute("format")) { e.removeAttribute("format"); changed = true; }
            while (e.getFirstChild() != null) { e.removeChild(e.getFirstChild()); changed = true; }
            String fa = e.getAttribute("name").substring("android:".length());
            if (!compat.knownAttr(fa)) {
              // a framework attr newer than API 29 (android:lStar ...) keeps its slot in the
              // styleable as an app attr, aapt1_android_X, that no XML sets; the library R gets
              // S_android_X = S_aapt1_android_X (see writeR), so code reading it sees "no value"
              e.setAttribute("name", "aapt1_android_" + fa);
              compat.compatAttrs.add("aapt1_android_" + fa);
              compat.log.add("styleable " + s.getAttribute("name") + ": android:" + fa + " -> aapt1_android_" + fa);
              changed = true;
            }
          }
        }
      }
      for (Node c : drop) { s.removeChild(c); changed = true; }
    }
    return changed ? serialize(d) : xml;
  }

  /** Moves each <aapt:attr name="X"><child/></aapt:attr> into its own file and points X at it. */
  static void extractInline(Path f, String dir) throws Exception {
    Document d = builder().parse(f.toFile());
    String base = f.getFileName().toString().replaceAll("\\.xml$", "");
    String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
    int[] counter = {0};
    extractFrom(d, f.getParent(), base, type, counter);
    Files.writeString(f, serialize(d));
  }

  static void extractFrom(Document d, Path folder, String base, String type, int[] counter) throws Exception {
    while (true) {
      NodeList l = d.getElementsByTagNameNS(AAPT_NS, "attr");
      if (l.getLength() == 0) return;
      Element attr = (Element) l.item(0);
      Element parent = (Element) attr.getParentNode();
      Element child = null;
      for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
      String name = base + "__inline_" + (counter[0]++);
      if (child != null) {
        Document nd = builder().newDocument();
        Element copy = (Element) nd.importNode(child, true);
        nd.appendChild(copy);
        NamedNodeMap rootAttrs = d.getDocumentElement().getAttributes();
        for (int i = 0; i < rootAttrs.getLength(); i++) {
          Attr ra = (Attr) rootAttrs.item(i);
          if (ra.getName().startsWith("xmlns:") && !AAPT_NS.equals(ra.getValue()) && !copy.hasAttribute(ra.getName()))
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", ra.getName(), ra.getValue());
        }
        extractFrom(nd, folder, name, type, counter);
        Files.writeString(folder.resolve(name + ".xml"), serialize(nd));
      }
      String qn = attr.getAttribute("name");
      String prefix = qn.contains(":") ? qn.substring(0, qn.indexOf(':')) : null;
      String ns = prefix == null ? null : d.getDocumentElement().lookupNamespaceURI(prefix);
      if (ns == null && prefix != null) ns = parent.lookupNamespaceURI(prefix);
      parent.setAttributeNS(ns, qn, "@" + type + "/" + name);
      parent.removeChild(attr);
    }
  }
}
