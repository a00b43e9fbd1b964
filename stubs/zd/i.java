// Stand-in for Kotlin's text helpers (scrambled name): K is trimIndent.
package zd;

import java.util.ArrayList;
import java.util.List;

public final class i {

    private i() {
    }

    /**
     * String.trimIndent(): drops a blank first and last line and removes the smallest common
     * indent of the non-blank lines; blank lines become empty.
     */
    public static String K(String text) {
        String[] lines = text.split("\n", -1);
        List<String> list = new ArrayList<>();
        for (String line : lines) {
            list.add(line);
        }
        if (!list.isEmpty() && list.get(0).isBlank()) {
            list.remove(0);
        }
        if (!list.isEmpty() && list.get(list.size() - 1).isBlank()) {
            list.remove(list.size() - 1);
        }
        int indent = Integer.MAX_VALUE;
        for (String line : list) {
            if (line.isBlank()) {
                continue;
            }
            int n = 0;
            while (n < line.length() && Character.isWhitespace(line.charAt(n))) {
                n++;
            }
            indent = Math.min(indent, n);
        }
        if (indent == Integer.MAX_VALUE) {
            indent = 0;
        }
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < list.size(); k++) {
            String line = list.get(k);
            if (k > 0) {
                sb.append('\n');
            }
            if (!line.isBlank()) {
                sb.append(line.substring(indent));
            }
        }
        return sb.toString();
    }
}
