/*
 * Copies every entry of the input jar into an in-memory zip, passing each .class entry through ASM
 * with a remapper that renames type references by the longest matching prefix in NAMES. Other
 * entries are copied byte for byte. The output file is written only after the zip stream has been
 * closed and the archive finished.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (aapt.sh): rewrites an AAR's classes.jar that was compiled against the old support library
 * so that it uses the AndroidX classes, as Gradle's Jetifier does. Usage: java Jetify.java in.jar out.jar
 */
public class Jetify {
    /**
     * Keys are internal-name prefixes. A key is either a whole class name or a package ending in a
     * slash, so one class key can sit inside a broader package key.
     */
    static final Map<String, String> NAMES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper(org.objectweb.asm.Opcodes.ASM9) {
            @Override
            public String map(String name) {
                // Map.of has no defined iteration order, so the longest matching key is picked
                // explicitly. For example, android/support/v4/view/ViewPager$OnPageChangeListener
                // matches both view keys, takes the ViewPager one, and becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener.
                String best = null;
                for (String from : NAMES.keySet()) {
                    if (name.startsWith(from) && (best == null || from.length() > best.length())) best = from;
                }
                return best == null ? name : NAMES.get(best) + name.substring(best.length());
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipFile in = new ZipFile(args[0]); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                byte[] bytes;
                try (InputStream stream = in.getInputStream(entry)) { bytes = stream.readAllBytes(); }
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 recompute no frames or max stack sizes.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The new entry copies only the name, not the old size or CRC, which would no
                // longer match the rewritten class bytes.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        Files.write(Path.of(args[1]), out.toByteArray());
    }
}
