/*
 * Unpacks the libraries in the AAR folder one by one, in file-name order, and builds a single aapt
 * command as it goes. For each library it first jetifies it if its name starts with one of the
 * given prefixes. It then copies the class files of its jars into the class folder and its
 * resource files into a folder of their own. It also reads the package name from its manifest.
 * Each library that brought resources adds a -S folder and may add an extra package. After the
 * loop aapt runs once, and a non-zero exit fails the build.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step: Maven puts no AAR on a class path, so this unpacks each AAR that copy-dependencies left in
 * target/aars (classes.jar and libs/*.jar into target/classes, res/ into target/aar-res), jetifies the
 * pre-AndroidX ones, then runs Debian's aapt to make R for the app and the libraries and the resource
 * package Robolectric reads.
 * Args: aarDir classesDir resDir genDir apkOut manifest appRes assets frameworkApk jetify skipPackages
 */
public class Aars {
    public static void main(String[] a) throws Exception {
        File aarDir = new File(a[0]), classes = new File(a[1]), resDir = new File(a[2]);
        // Both lists are comma-separated: jetify entries are matched as prefixes of the AAR file
        // name, skip entries as whole package names.
        List<String> jetify = Arrays.asList(a[9].split(",")), skip = Arrays.asList(a[10].split(","));
        // The app's own -S folder comes first, and each library's folder is added after it;
        // --auto-add-overlay lets those later folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", a[5], "-I", a[8], "-J", a[3], "-F", a[4], "-S", a[6], "-A", a[7]));
        // Seeded with this library's package so the duplicate check further down never adds it a
        // second time.
        List<String> packages = new ArrayList<>(Collections.singletonList("com.solvitor.commonlib"));
        File[] aars = aarDir.listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting fixes the order of the -S folders and of the package list from run to run; a
        // missing folder makes listFiles return null and the sort throw.
        Arrays.sort(aars);
        for (File aar : aars) {
            // Drops the extension, e.g. "foo-1.0.aar" becomes "foo-1.0"; the result names both the
            // resource folder and any jetified copy.
            String name = aar.getName().replace(".aar", "");
            // The jetified copy is written beside the resources and read in place of the original
            // from here on.
            if (jetify.stream().anyMatch(name::startsWith)) aar = jetify(aar, new File(resDir, name + ".aar"));
            // Entries keep their "res/" prefix when copied, so files land in resDir/name/res/...,
            // the folder checked after the loop.
            File res = new File(resDir, name);
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // && binds tighter than ||, so this matches classes.jar, or any .jar under
                    // libs/.
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        copy(zip.getInputStream(e), new File(res, n));
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package="..." attribute in the manifest text is used;
                        // without one pkg stays null, the resources are still added, but no extra
                        // package is.
                        String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
            if (new File(res, "res").isDirectory()) {
                cmd.add("-S");
                cmd.add(new File(res, "res").getPath());
                // Skipped and already listed packages are left out, so each package appears once.
                if (pkg != null && !skip.contains(pkg) && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        cmd.add("--extra-packages");
        // Packages are joined with colons, e.g. [com.solvitor.commonlib, x.y] gives
        // "com.solvitor.commonlib:x.y".
        cmd.add(String.join(":", packages));
        // Ensures the folder R.java is written into exists before aapt runs.
        new File(a[3]).mkdirs();
        // inheritIO sends aapt's output to the build log; waitFor blocks until it exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Reaches Jetifier only through reflection, so its classes are needed on the class path at run
     * time and not to compile this file.
     */
    static File jetify(File aar, File out) throws Exception {
        Class<?> cfg = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = cfg.getMethod("loadDefaultConfig").invoke(cfg.getField("INSTANCE").get(null));
        Class<?> proc = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Object companion = proc.getField("Companion").get(null);
        Object processor = companion.getClass().getMethod("createProcessor3", config.getClass(), boolean.class,
                boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                .invoke(companion, config, false, false, true, false, false, null);
        Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        // One mapping from the input AAR to the output file; the caller goes on with out.
        Object files = Collections.singleton(mapping.getConstructor(File.class, File.class).newInstance(aar, out));
        proc.getMethod("transform", Set.class, boolean.class).invoke(processor, files, true);
        return out;
    }

    static void unjar(InputStream in, File dir) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        // Reads the nested jar as a stream without unpacking it to disk first.
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            // META-INF entries are skipped because every jar carries its own manifest, and copies
            // into the shared folder would overwrite one another.
            if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) copy(zip, new File(dir, e.getName()));
        }
    }

    static void copy(InputStream in, File to) throws IOException {
        to.getParentFile().mkdirs();
        // A ZipInputStream is wrapped with a no-op close, so closing the copied stream cannot
        // close the archive that unjar keeps reading after this entry.
        Files.copy(in instanceof ZipInputStream ? new FilterInputStream(in) { public void close() { } } : in,
                to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
