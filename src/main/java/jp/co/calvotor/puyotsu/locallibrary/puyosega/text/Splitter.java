/*
 * Splits a string on a delimiter into at most max pieces, with the last piece keeping the rest of
 * the string. A trailing delimiter adds no empty piece, and an empty string yields an empty array.
 */
package jp.co.calvotor.puyotsu.locallibrary.puyosega.text;

public final class Splitter {

    public static String[] split(final String src, final String delim,
            final int max) {
        int index = 0;
        int slen = src.length();

        String[] dst = new String[max];
        int diff;
        int len;
        int count = 0;

        while (index < slen) {
            diff = src.indexOf(delim, index);
            // indexOf returns -1 when no delimiter remains, which is below index; for example,
            // "a,b,c" with max 2 gives "a" and "b,c".
            if ((diff < index) || (count >= max - 1)) {
                dst[count++] = src.substring(index);
                break;
            }

            len = diff - index;
            dst[count++] = src.substring(index, index + len);
            index += len + 1;
        }

        // trim...
        if (count < max) {
            String[] tmp = new String[count];
            System.arraycopy(dst, 0, tmp, 0, count);
            dst = tmp;
        }

        return dst;
    }
}
