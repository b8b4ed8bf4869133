/*
 * Decodes HTML character references in a string: named references are looked up in a static table
 * filled by the class's static initializer, and numeric references in decimal or hex are parsed
 * directly. unescape scans the text once, left to right. It copies untouched runs and replacement
 * chars into a StringWriter that is created lazily, and it returns the input itself when nothing
 * was decoded. The table is a public static map that every caller shares, and unescape only reads
 * it. Decoded output is never rescanned, so a reference produced by decoding stays as literal
 * text.
 */
package app.forms;

import java.io.StringWriter;
import java.util.HashMap;

/**
 * All members are static. The JVM finishes class initialization, including the static block that
 * fills ENTITIES, before any static method can run, so unescape always sees the complete table.
 */
public final class HtmlEntities {
    public static final HtmlEntities INSTANCE = null;

    // Table of entities
    public static final HashMap<String, Character> ENTITIES = new HashMap<>();

    static {
        // Keys hold the full reference, with the ampersand and the semicolon, so a lookup must
        // rebuild that form. Matching is case-sensitive: "&Auml;" and "&auml;" are separate
        // entries. Every value fits in a single char.
        ENTITIES.put("&amp;", '&');
        ENTITIES.put("&lt;", '<');
        ENTITIES.put("&gt;", '>');
        ENTITIES.put("&quot;", '"');
        // Values here are written as unicode escapes, and from the nbsp entry on as decimal casts.
        // Both forms give a char equal to the code point written, and no value in the table goes
        // above 0xFFFF, so no entry needs a surrogate pair.
        ENTITIES.put("&OElig;", '\u0152');
        ENTITIES.put("&oelig;", '\u0153');
        ENTITIES.put("&Scaron;", '\u0160');
        ENTITIES.put("&scaron;", '\u0161');
        ENTITIES.put("&Yuml;", '\u0178');
        ENTITIES.put("&circ;", '\u02C6');
        ENTITIES.put("&tilde;", '\u02DC');
        ENTITIES.put("&ensp;", '\u2002');
        ENTITIES.put("&emsp;", '\u2003');
        ENTITIES.put("&thinsp;", '\u2009');
        ENTITIES.put("&zwnj;", '\u200C');
        ENTITIES.put("&zwj;", '\u200D');
        ENTITIES.put("&lrm;", '\u200E');
        ENTITIES.put("&rlm;", '\u200F');
        ENTITIES.put("&ndash;", '\u2013');
        ENTITIES.put("&mdash;", '\u2014');
        ENTITIES.put("&lsquo;", '\u2018');
        ENTITIES.put("&rsquo;", '\u2019');
        ENTITIES.put("&sbquo;", '\u201A');
        ENTITIES.put("&ldquo;", '\u201C');
        ENTITIES.put("&rdquo;", '\u201D');
        ENTITIES.put("&bdquo;", '\u201E');
        ENTITIES.put("&dagger;", '\u2020');
        ENTITIES.put("&Dagger;", '\u2021');
        ENTITIES.put("&permil;", '\u2030');
        ENTITIES.put("&lsaquo;", '\u2039');
        ENTITIES.put("&rsaquo;", '\u203A');
        ENTITIES.put("&euro;", '\u20AC');
        ENTITIES.put("&nbsp;", (char) 160);
        ENTITIES.put("&iexcl;", (char) 161);
        ENTITIES.put("&cent;", (char) 162);
        ENTITIES.put("&pound;", (char) 163);
        ENTITIES.put("&curren;", (char) 164);
        ENTITIES.put("&yen;", (char) 165);
        ENTITIES.put("&brvbar;", (char) 166);
        ENTITIES.put("&sect;", (char) 167);
        ENTITIES.put("&uml;", (char) 168);
        ENTITIES.put("&copy;", (char) 169);
        ENTITIES.put("&ordf;", (char) 170);
        ENTITIES.put("&laquo;", (char) 171);
        ENTITIES.put("&not;", (char) 172);
        ENTITIES.put("&shy;", (char) 173);
        ENTITIES.put("&reg;", (char) 174);
        ENTITIES.put("&macr;", (char) 175);
        ENTITIES.put("&deg;", (char) 176);
        ENTITIES.put("&plusmn;", (char) 177);
        ENTITIES.put("&sup2;", (char) 178);
        ENTITIES.put("&sup3;", (char) 179);
        ENTITIES.put("&acute;", (char) 180);
        ENTITIES.put("&micro;", (char) 181);
        ENTITIES.put("&para;", (char) 182);
        ENTITIES.put("&middot;", (char) 183);
        ENTITIES.put("&cedil;", (char) 184);
        ENTITIES.put("&sup1;", (char) 185);
        ENTITIES.put("&ordm;", (char) 186);
        ENTITIES.put("&raquo;", (char) 187);
        ENTITIES.put("&frac14;", (char) 188);
        ENTITIES.put("&frac12;", (char) 189);
        ENTITIES.put("&frac34;", (char) 190);
        ENTITIES.put("&iquest;", (char) 191);
        ENTITIES.put("&Agrave;", (char) 192);
        ENTITIES.put("&Aacute;", (char) 193);
        ENTITIES.put("&Acirc;", (char) 194);
        ENTITIES.put("&Atilde;", (char) 195);
        ENTITIES.put("&Auml;", (char) 196);
        ENTITIES.put("&Aring;", (char) 197);
        ENTITIES.put("&AElig;", (char) 198);
        ENTITIES.put("&Ccedil;", (char) 199);
        ENTITIES.put("&Egrave;", (char) 200);
        ENTITIES.put("&Eacute;", (char) 201);
        ENTITIES.put("&Ecirc;", (char) 202);
        ENTITIES.put("&Euml;", (char) 203);
        ENTITIES.put("&Igrave;", (char) 204);
        ENTITIES.put("&Iacute;", (char) 205);
        ENTITIES.put("&Icirc;", (char) 206);
        ENTITIES.put("&Iuml;", (char) 207);
        ENTITIES.put("&ETH;", (char) 208);
        ENTITIES.put("&Ntilde;", (char) 209);
        ENTITIES.put("&Ograve;", (char) 210);
        ENTITIES.put("&Oacute;", (char) 211);
        ENTITIES.put("&Ocirc;", (char) 212);
        ENTITIES.put("&Otilde;", (char) 213);
        ENTITIES.put("&Ouml;", (char) 214);
        ENTITIES.put("&times;", (char) 215);
        ENTITIES.put("&Oslash;", (char) 216);
        ENTITIES.put("&Ugrave;", (char) 217);
        ENTITIES.put("&Uacute;", (char) 218);
        ENTITIES.put("&Ucirc;", (char) 219);
        ENTITIES.put("&Uuml;", (char) 220);
        ENTITIES.put("&Yacute;", (char) 221);
        ENTITIES.put("&THORN;", (char) 222);
        ENTITIES.put("&szlig;", (char) 223);
        ENTITIES.put("&agrave;", (char) 224);
        ENTITIES.put("&aacute;", (char) 225);
        ENTITIES.put("&acirc;", (char) 226);
        ENTITIES.put("&atilde;", (char) 227);
        ENTITIES.put("&auml;", (char) 228);
        ENTITIES.put("&aring;", (char) 229);
        ENTITIES.put("&aelig;", (char) 230);
        ENTITIES.put("&ccedil;", (char) 231);
        ENTITIES.put("&egrave;", (char) 232);
        ENTITIES.put("&eacute;", (char) 233);
        ENTITIES.put("&ecirc;", (char) 234);
        ENTITIES.put("&euml;", (char) 235);
        ENTITIES.put("&igrave;", (char) 236);
        ENTITIES.put("&iacute;", (char) 237);
        ENTITIES.put("&icirc;", (char) 238);
        ENTITIES.put("&iuml;", (char) 239);
        ENTITIES.put("&eth;", (char) 240);
        ENTITIES.put("&ntilde;", (char) 241);
        ENTITIES.put("&ograve;", (char) 242);
        ENTITIES.put("&oacute;", (char) 243);
        ENTITIES.put("&ocirc;", (char) 244);
        ENTITIES.put("&otilde;", (char) 245);
        ENTITIES.put("&ouml;", (char) 246);
        ENTITIES.put("&divide;", (char) 247);
        ENTITIES.put("&oslash;", (char) 248);
        ENTITIES.put("&ugrave;", (char) 249);
        ENTITIES.put("&uacute;", (char) 250);
        ENTITIES.put("&ucirc;", (char) 251);
        ENTITIES.put("&uuml;", (char) 252);
        ENTITIES.put("&yacute;", (char) 253);
        ENTITIES.put("&thorn;", (char) 254);
        ENTITIES.put("&yuml;", (char) 255);
        ENTITIES.put("&fnof;", (char) 402);
        // Greek

        ENTITIES.put("&Alpha;", (char) 913);
        ENTITIES.put("&Beta;", (char) 914);
        ENTITIES.put("&Gamma;", (char) 915);
        ENTITIES.put("&Delta;", (char) 916);
        ENTITIES.put("&Epsilon;", (char) 917);
        ENTITIES.put("&Zeta;", (char) 918);
        ENTITIES.put("&Eta;", (char) 919);
        ENTITIES.put("&Theta;", (char) 920);
        ENTITIES.put("&Iota;", (char) 921);
        ENTITIES.put("&Kappa;", (char) 922);
        ENTITIES.put("&Lambda;", (char) 923);
        ENTITIES.put("&Mu;", (char) 924);
        ENTITIES.put("&Nu;", (char) 925);
        ENTITIES.put("&Xi;", (char) 926);
        ENTITIES.put("&Omicron;", (char) 927);
        ENTITIES.put("&Pi;", (char) 928);
        ENTITIES.put("&Rho;", (char) 929);
        ENTITIES.put("&Sigma;", (char) 931);
        ENTITIES.put("&Tau;", (char) 932);
        ENTITIES.put("&Upsilon;", (char) 933);
        ENTITIES.put("&Phi;", (char) 934);
        ENTITIES.put("&Chi;", (char) 935);
        ENTITIES.put("&Psi;", (char) 936);
        ENTITIES.put("&Omega;", (char) 937);
        ENTITIES.put("&alpha;", (char) 945);
        ENTITIES.put("&beta;", (char) 946);
        ENTITIES.put("&gamma;", (char) 947);
        ENTITIES.put("&delta;", (char) 948);
        ENTITIES.put("&epsilon;", (char) 949);
        ENTITIES.put("&zeta;", (char) 950);
        ENTITIES.put("&eta;", (char) 951);
        ENTITIES.put("&theta;", (char) 952);
        ENTITIES.put("&iota;", (char) 953);
        ENTITIES.put("&kappa;", (char) 954);
        ENTITIES.put("&lambda;", (char) 955);
        ENTITIES.put("&mu;", (char) 956);
        ENTITIES.put("&nu;", (char) 957);
        ENTITIES.put("&xi;", (char) 958);
        ENTITIES.put("&omicron;", (char) 959);
        ENTITIES.put("&pi;", (char) 960);
        ENTITIES.put("&rho;", (char) 961);
        ENTITIES.put("&sigmaf;", (char) 962);
        ENTITIES.put("&sigma;", (char) 963);
        ENTITIES.put("&tau;", (char) 964);
        ENTITIES.put("&upsilon;", (char) 965);
        ENTITIES.put("&phi;", (char) 966);
        ENTITIES.put("&chi;", (char) 967);
        ENTITIES.put("&psi;", (char) 968);
        ENTITIES.put("&omega;", (char) 969);
        ENTITIES.put("&thetasym;", (char) 977);
        ENTITIES.put("&upsih;", (char) 978);
        ENTITIES.put("&piv;", (char) 982);
        // Despite the heading above, the entries from here on are not Greek letters. They follow
        // the same key and value rules as the rest of the table.
        ENTITIES.put("&bull;", (char) 8226);
        ENTITIES.put("&hellip;", (char) 8230);
        ENTITIES.put("&prime;", (char) 8242);
        ENTITIES.put("&Prime;", (char) 8243);
        ENTITIES.put("&oline;", (char) 8254);
        ENTITIES.put("&frasl;", (char) 8260);
        ENTITIES.put("&weierp;", (char) 8472);
        ENTITIES.put("&image;", (char) 8465);
        ENTITIES.put("&real;", (char) 8476);
        ENTITIES.put("&trade;", (char) 8482);
        ENTITIES.put("&alefsym;", (char) 8501);
        ENTITIES.put("&larr;", (char) 8592);
        ENTITIES.put("&uarr;", (char) 8593);
        ENTITIES.put("&rarr;", (char) 8594);
        ENTITIES.put("&darr;", (char) 8595);
        ENTITIES.put("&harr;", (char) 8596);
        ENTITIES.put("&crarr;", (char) 8629);
        ENTITIES.put("&lArr;", (char) 8656);
        ENTITIES.put("&uArr;", (char) 8657);
        ENTITIES.put("&rArr;", (char) 8658);
        ENTITIES.put("&dArr;", (char) 8659);
        ENTITIES.put("&hArr;", (char) 8660);
        ENTITIES.put("&forall;", (char) 8704);
        ENTITIES.put("&part;", (char) 8706);
        ENTITIES.put("&exist;", (char) 8707);
        ENTITIES.put("&empty;", (char) 8709);
        ENTITIES.put("&nabla;", (char) 8711);
        ENTITIES.put("&isin;", (char) 8712);
        ENTITIES.put("&notin;", (char) 8713);
        ENTITIES.put("&ni;", (char) 8715);
        ENTITIES.put("&prod;", (char) 8719);
        ENTITIES.put("&sum;", (char) 8721);
        ENTITIES.put("&minus;", (char) 8722);
        ENTITIES.put("&lowast;", (char) 8727);
        ENTITIES.put("&radic;", (char) 8730);
        ENTITIES.put("&prop;", (char) 8733);
        ENTITIES.put("&infin;", (char) 8734);
        ENTITIES.put("&ang;", (char) 8736);
        ENTITIES.put("&and;", (char) 8743);
        ENTITIES.put("&or;", (char) 8744);
        ENTITIES.put("&cap;", (char) 8745);
        ENTITIES.put("&cup;", (char) 8746);
        ENTITIES.put("&int;", (char) 8747);
        ENTITIES.put("&there4;", (char) 8756);
        ENTITIES.put("&sim;", (char) 8764);
        ENTITIES.put("&cong;", (char) 8773);
        ENTITIES.put("&asymp;", (char) 8776);
        ENTITIES.put("&ne;", (char) 8800);
        ENTITIES.put("&equiv;", (char) 8801);
        ENTITIES.put("&le;", (char) 8804);
        ENTITIES.put("&ge;", (char) 8805);
        ENTITIES.put("&sub;", (char) 8834);
        ENTITIES.put("&sup;", (char) 8835);
        ENTITIES.put("&nsub;", (char) 8836);
        ENTITIES.put("&sube;", (char) 8838);
        ENTITIES.put("&supe;", (char) 8839);
        ENTITIES.put("&oplus;", (char) 8853);
        ENTITIES.put("&otimes;", (char) 8855);
        ENTITIES.put("&perp;", (char) 8869);
        ENTITIES.put("&sdot;", (char) 8901);
        ENTITIES.put("&lceil;", (char) 8968);
        ENTITIES.put("&rceil;", (char) 8969);
        ENTITIES.put("&lfloor;", (char) 8970);
        ENTITIES.put("&rfloor;", (char) 8971);
        ENTITIES.put("&lang;", (char) 9001);
        ENTITIES.put("&rang;", (char) 9002);
        ENTITIES.put("&loz;", (char) 9674);
        ENTITIES.put("&spades;", (char) 9824);
        ENTITIES.put("&clubs;", (char) 9827);
        ENTITIES.put("&hearts;", (char) 9829);
        ENTITIES.put("&diams;", (char) 9830);
    }

    /**
     * @param s html string
     * @return unescaped html string
     */
    public static final String unescape(String s) {
        // Only names of 2 to 6 chars between '&' and ';' are looked at, and a leading '#' or 'x'
        // counts toward that length. "&lt;" (2) and "&thinsp;" (6) qualify, and a longer name
        // stays in the text as written. Numeric references are therefore limited to five decimal
        // digits or four hex digits.
        final int longestEntityLength = 6;
        // A null s throws NullPointerException here, before any scanning.
        final int len = s.length();
        // Created only when the first reference is decoded. While it stays null nothing is copied,
        // and the input is returned as is.
        StringWriter writer = null;
        // x is always one past the char being tested as '&', so a candidate name starts at x.
        // Starting at 1 keeps charAt(x - 1) in range. Because the loop stops at len, an '&' in the
        // last position is never tested, and no name could follow it anyway.
        int x = 1;
        // Index of the first input char not yet copied to writer. Every decode copies the range
        // from start up to the '&', then moves start past the ';'.
        int start = 0;

        while (x < len) {
            if (s.charAt(x - 1) == '&') {
                int end = x;
                // First index the ';' search may not reach. With x = 1, sat is 8, so ';' is
                // accepted at indices 2 through 7, which gives names of up to six chars.
                final int sat = longestEntityLength + x + 1;
                // Ends with end at the first ';', at len when the text runs out, or at sat when no
                // ';' came close enough.
                while (end < len && end < sat) {
                    if (s.charAt(end) == ';') {
                        break;
                    }
                    end++;
                }

                // we have a potential entity
                if (end != len && end >= x + 2 && end != x + longestEntityLength + 1) {
                    // Numeric reference: "&#65;" parses 65 in base 10, and "&#x41;" parses the
                    // digits after 'x' in base 16. Both yield 'A'.
                    if (s.charAt(x) == '#') {
                        int i = x + 1;
                        // The check end >= x + 2 guarantees that index x + 1 exists and lies
                        // before the ';'.
                        char c = s.charAt(i);

                        int radix = 10;
                        if (c == 'x' || c == 'X') {
                            i++;
                            radix = 16;
                        }

                        try {
                            // Parsing happens before writer or start change. A bad number such as
                            // "&#x;" (no digits) or "&#1z;" throws NumberFormatException with
                            // nothing written, and the reference stays in the text.
                            int entityValue = Integer.parseInt(s.substring(i, end), radix);

                            if (writer == null) {
                                // Sized to the input length. Every decoded reference is at least
                                // four chars, such as "&lt;" or "&#1;", and yields at most two
                                // chars, so the output never outgrows the input.
                                writer = new StringWriter(s.length());
                            }
                            // Copies the pending text up to, but not including, the '&' at x - 1.
                            writer.append(s.substring(start, x - 1));
                            // Only a decimal value from 65536 to 99999 can exceed 0xFFFF, since
                            // hex is capped at four digits. Character.toChars splits such a value
                            // into a surrogate pair, so "&#65536;" writes the high surrogate
                            // 0xD800 and then the low surrogate 0xDC00.
                            if (entityValue > 0xFFFF) {
                                char[] chrs = Character.toChars(entityValue);
                                writer.write(chrs[0]);
                                writer.write(chrs[1]);
                            } else {
                                // write(int) stores the low 16 bits of entityValue as one char.
                                writer.write(entityValue);
                            }

                            // move the index
                            x = end + 1;
                            start = x;
                            continue;
                        } catch (NumberFormatException ignored) {
                            // not a valid number, keep scanning
                        }
                    } else {
                        // Any name not starting with '#' comes here, including one like "x41".
                        // That name has no table entry, so it stays as written.
                        String entityName = s.substring(x, end);

                        // this is a known entity, let our writer have it
                        Character entityC = ENTITIES.get("&" + entityName + ";");
                        // An unknown name such as "&foo;" falls through to x++ with nothing
                        // copied, so it survives in the output.
                        if (entityC != null) {
                            if (writer == null) {
                                writer = new StringWriter(s.length());
                            }
                            writer.append(s.substring(start, x - 1));
                            writer.append(entityC);

                            // move the index
                            x = end + 1;
                            start = x;
                            continue;
                        }
                    }
                }
            }
            // On any non-match the scan advances one char only, so an '&' inside a rejected
            // candidate is still tried. In "&a&lt;" the candidate "a&lt" fails, and the later
            // "&lt;" is decoded, giving "&a<".
            x++;
        }

        // Copies the text after the last decoded reference. When s ends with a reference, start
        // equals len and nothing is added.
        if (writer != null) {
            writer.append(s.substring(start, len));
            return writer.toString();
        }

        // No reference was decoded, so the same String instance comes back, as for "a & b" or
        // "&foo;".
        return s;
    }
}
