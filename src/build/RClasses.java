/*
 * Builds a table of the app's final symbol lines keyed by "type name", then the sorted union of
 * symbol keys that each library package declares across its listed R.txt files, and finally writes
 * one R.java per package under OUT_DIR. Only keys found in the app table reach a package's R
 * class; nested classes follow type name order and fields follow key order, since both come from
 * sorted collections.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Writes the R class of every library package, as Android's build does: the symbols that the
 * library's own R.txt lists, with the final ids of the linked app (aapt2 --output-text-symbols).
 * Usage: java RClasses.java APP_R_TXT LIB_LIST OUT_DIR, where LIB_LIST holds "package R.txt" lines.
 */
public class RClasses {
    public static void main(String[] args) throws IOException {
        Map<String, String> finalValues = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // Splitting into at most four parts keeps an array value whole: "int[] styleable Foo {
            // 0x7f010001, 0x7f010002 }" gives the key "styleable Foo" and the braces as the value;
            // shorter lines are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) finalValues.put(p[1] + " " + p[2], line);
        }
        Map<String, TreeSet<String>> symbolsByPackage = new TreeMap<>();
        for (String entry : Files.readAllLines(Paths.get(args[1]))) {
            if (entry.isBlank()) continue;
            String[] p = entry.split(" ", 2);
            // A package listed on several lines merges all its R.txt files into one set, and a
            // symbol declared twice is kept once.
            TreeSet<String> symbols = symbolsByPackage.computeIfAbsent(p[0], k -> new TreeSet<>());
            for (String line : Files.readAllLines(Paths.get(p[1]))) {
                String[] s = line.split(" ", 4);
                if (s.length == 4) symbols.add(s[1] + " " + s[2]);
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : symbolsByPackage.entrySet()) {
            Map<String, List<String>> byType = new TreeMap<>();
            for (String key : e.getValue()) {
                String line = finalValues.get(key);
                // A library symbol that the app table lacks is left out of the R class.
                if (line == null) continue;
                String[] s = line.split(" ", 4);
                String field = s[0].equals("int[]")
                        ? "public static final int[] " + s[2] + " = " + s[3] + ";"
                        : "public static final int " + s[2] + " = " + s[3] + ";";
                byType.computeIfAbsent(s[1], k -> new ArrayList<>()).add(field);
            }
            // Each package segment becomes a directory, so "a.b" is written to OUT_DIR/a/b/R.java.
            Path dir = Paths.get(args[2], e.getKey().split("\\."));
            Files.createDirectories(dir);
            try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(dir.resolve("R.java")))) {
                out.println("package " + e.getKey() + ";");
                out.println("public final class R {");
                for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                    out.println("  public static final class " + t.getKey() + " {");
                    for (String f : t.getValue()) out.println("    " + f);
                    out.println("  }");
                }
                out.println("}");
            }
        }
    }
}
