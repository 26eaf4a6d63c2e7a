package com.norsarix.simgalibrary.utils;

/**
 * Wraps an HTML fragment in a page whose images and tables fit the screen width.
 */
public class HtmlFormat {

    public static String getNewContent(String htmlText) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}table{max-width:100%}body{word-wrap:break-word}</style>"
                + "</head><body>" + (htmlText == null ? "" : htmlText) + "</body></html>";
    }
}
