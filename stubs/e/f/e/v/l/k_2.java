// Stand-in for Firebase Remote Config's value reader (R8 name): the texts read as true (c) and false (d).
package e.f.e.v.l;

import java.util.regex.Pattern;

public final class k_2 {
    public static final Pattern c = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern d = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
}
