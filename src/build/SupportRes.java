/*
 * Collects the "type name" keys of the linked app, then visits each listed directory named
 * com.android.support.* that has an R.txt, marks its non-attribute, non-style symbols absent from
 * the app as missing, and copies matching resources into OUT_RES_DIR. Non-values files are copied
 * whole; values files are scanned with VALUE and the matching elements gathered per values folder,
 * then written as one support_missing.xml each. The shared copied set makes the first library in
 * list order win when two provide the same resource.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The resources of the old support libraries (com.android.support) that AndroidX doesn't hold under
 * the same name: aapt.sh leaves the support libraries' resources out (they redeclare AndroidX's
 * attributes with other formats), so their R classes would lack these symbols and the classes that
 * read them fail. Copies those drawables, layouts and values (not attributes, styles or styleables)
 * from the libraries into one resource directory, linked after the libraries.
 * Usage: java SupportRes.java APP_R_TXT AAR_DIR_LIST OUT_RES_DIR
 */
public class SupportRes {
    /**
     * Group 1 is the element tag, group 2 its name, and the rest is either "/>" or a body up to
     * the first closing tag of the same element; DOTALL lets that body span lines.
     */
    private static final Pattern VALUE = Pattern.compile(
            "<(string|bool|color|dimen|integer|item)\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL);

    public static void main(String[] args) throws IOException {
        Set<String> linked = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) linked.add(p[1] + " " + p[2]);
        }
        Path out = Paths.get(args[2]);
        TreeMap<String, List<String>> values = new TreeMap<>();
        Set<String> copied = new HashSet<>();
        for (String dirName : Files.readAllLines(Paths.get(args[1]))) {
            Path dir = Paths.get(dirName);
            if (!dir.getFileName().toString().startsWith("com.android.support.") || !Files.exists(dir.resolve("R.txt"))) continue;
            Set<String> missing = new HashSet<>();
            for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                // The "style" prefix also drops styleable entries.
                if (p.length == 4 && !p[1].startsWith("attr") && !p[1].startsWith("style") && !linked.contains(p[1] + " " + p[2])) {
                    missing.add(p[1] + " " + p[2]);
                }
            }
            if (missing.isEmpty() || !Files.isDirectory(dir.resolve("res"))) continue;
            List<Path> resDirs;
            try (Stream<Path> s = Files.list(dir.resolve("res"))) {
                resDirs = s.sorted().toList();
            }
            for (Path resDir : resDirs) {
                String folder = resDir.getFileName().toString();
                // The resource type is the folder name before its first qualifier, so
                // "drawable-hdpi" gives "drawable" and "values-v21" gives "values".
                String type = folder.split("-")[0];
                List<Path> files;
                try (Stream<Path> s = Files.list(resDir)) {
                    files = s.sorted().toList();
                }
                for (Path file : files) {
                    // Everything from the first dot is dropped, so "btn.9.png" is matched as
                    // "btn".
                    String name = file.getFileName().toString().replaceFirst("\\..*$", "");
                    if (!type.equals("values")) {
                        if (missing.contains(type + " " + name) && copied.add(folder + "/" + file.getFileName())) {
                            Files.createDirectories(out.resolve(folder));
                            Files.copy(file, out.resolve(folder).resolve(file.getFileName()));
                        }
                        continue;
                    }
                    Matcher m = VALUE.matcher(Files.readString(file));
                    while (m.find()) {
                        // An item element takes its type from its type attribute; without one
                        // typeOf returns null and the element is skipped.
                        String valueType = m.group(1).equals("item") ? typeOf(m.group(0)) : m.group(1);
                        if (valueType != null && missing.contains(valueType + " " + m.group(2))
                                && copied.add(folder + "/" + valueType + "/" + m.group(2))) {
                            values.computeIfAbsent(folder, k -> new ArrayList<>()).add("    " + m.group(0));
                        }
                    }
                }
            }
        }
        for (var e : values.entrySet()) {
            Files.createDirectories(out.resolve(e.getKey()));
            Files.writeString(out.resolve(e.getKey()).resolve("support_missing.xml"),
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + String.join("\n", e.getValue()) + "\n</resources>\n");
        }
        // The count covers copied files and copied value elements together.
        System.out.println("SupportRes: " + copied.size() + " support library resources that AndroidX lacks");
    }

    private static String typeOf(String item) {
        Matcher m = Pattern.compile("type=\"([^\"]+)\"").matcher(item);
        return m.find() ? m.group(1) : null;
    }
}
