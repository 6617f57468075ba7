/* Stand-in for the MathView TeX renderer, which is not served by a package registry: shows the text as given, in a plain page, without typesetting the TeX. */
package io.github.kexanie.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that shows the text in a minimal page. The text goes into the page as it is, so HTML
 * in it, such as {@code <br>}, still works. The config script is written into the page head but
 * runs only where MathJax is on the page, which it is not here.
 */
public class MathView extends WebView {

    private String text = "";
    private String config = "";

    public MathView(Context context) {
        this(context, null);
    }

    /**
     * The page is transparent, so the text shows on the screen's own background.
     */
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Keeps the text and loads a new page for it.
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, page(), "text/html", "utf-8", null);
    }

    /**
     * Keeps a MathJax configuration script for the pages that setText loads after this.
     */
    public void config(String config) {
        this.config = config == null ? "" : config;
    }

    private String page() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\">"
                + "<script type=\"text/x-mathjax-config\">" + config + "</script>"
                + "</head><body>" + text + "</body></html>";
    }
}
