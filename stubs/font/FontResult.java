// Stand-in for a font request result: only the members this project's code reads.
package font;

import android.graphics.Typeface;

public class FontResult {
    public int status;
    public Typeface typeface;
}
