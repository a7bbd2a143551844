/*
 * Collects stateless static helpers that build strings from prefixes, values and suffixes, read
 * and test text from EditText fields and Cursor columns, compute small linear formulas, and fill
 * lists, bundles and sparse arrays. Methods that take a StringBuilder append to it in place, so
 * the caller's builder changes, and any returned string is the whole builder's content, not just
 * the appended part. Several methods only forward to another one, so both names give the same
 * result.
 */
package app.util;

import util.StringUtils;

import app.boiler.ReportUtils;
import app.model.BoilerLink;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;

import com.pdfjet.TextLine;

public class ManualRegistry {
    /**
     * A char followed by a String concatenates rather than adding, so '[', "a", ']' gives "[a]"; a
     * null value gives "[null]".
     */
    public static String wrapWithChars(final char prefix, final String value, final char suffix) {
        return prefix + value + suffix;
    }

    /**
     * The sum is computed before appending, so 2 and 3 add "5", not "23"; a sum past
     * Integer.MAX_VALUE wraps to a negative number.
     */
    public static String appendSum(final int a, final int b, final StringBuilder sb) {
        sb.append(a + b);
        return sb.toString();
    }

    public static String appendIntString(final StringBuilder sb, final int value, final String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * String.valueOf turns null into "null", so a null string counts as length 4; for example,
     * "abc" with 10 gives 13.
     */
    public static int lengthPlus(final String str, final int offset) {
        return String.valueOf(str).length() + offset;
    }

    public static StringBuilder concatTwoBuilder(final String first, final String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * a times b is computed first and can overflow, then integer division truncates: 3, 5, 2, 1
     * gives 15/2 = 7, plus 1 = 8. A zero divisor throws ArithmeticException.
     */
    public static int scaleProduct(final int a, final int b, final int divisor, final int base) {
        return a * b / divisor + base;
    }

    /**
     * put replaces any pair already stored under the same key.
     */
    public static void putPair(final String firstValue, final String secondValue, final SparseArray<Pair<String, String>> sparseArray, final int key) {
        sparseArray.put(key, new Pair<>(firstValue, secondValue));
    }

    public static StringBuilder concatLongWrap(final String prefix, final long value, final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * The capacity is only the starting size and the builder grows past it, but a negative
     * capacity throws NegativeArraySizeException.
     */
    public static StringBuilder buildWithCapacity(final int capacity, final String firstPrefix, final String secondValue) {
        return new StringBuilder(capacity).append(firstPrefix).append(secondValue);
    }

    /**
     * Builds an explicit Intent for the given activity class and starts it from the passed
     * activity.
     */
    public static void launchActivity(final BluetoothFGAGetLog context, final Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    public static StringBuilder concatIntWrap(final String prefix, final int value, final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * initialSize sets only the starting capacity; the list always holds exactly these four
     * entries in order, nulls included.
     */
    public static ArrayList listOfFour(final int initialSize, final String v1, final String v2, final String v3, final String v4) {
        final ArrayList list = new ArrayList(initialSize);
        list.add(v1);
        list.add(v2);
        list.add(v3);
        list.add(v4);
        return list;
    }

    public static void addPair(final String nodeName, final String route, final ArrayList list) {
        list.add(new BoilerLink(nodeName, route));
    }

    /**
     * The message is built on every call, whatever the flag; for example, "code=" with 404 gives
     * "code=404".
     */
    public static void logFormatted(final int initialSize, final String label, final int status, final boolean failed) {
        ReportUtils.checkStateWithMessage(failed, new StringBuilder(initialSize).append(label).append(status).toString());
    }

    /**
     * Appends after any existing entries, the first pair before the second.
     */
    public static void addPairs(final String nodeName1, final String route1, final ArrayList list, final String nodeName2, final String route2) {
        list.add(new BoilerLink(nodeName1, route1));
        list.add(new BoilerLink(nodeName2, route2));
    }

    /**
     * Only the first string goes through escapeXml; s2 and s3 are appended unchanged, so they must
     * already be valid in the output.
     */
    public static void appendEscaped(final String s, final StringBuilder sb, final String s2, final String s3) {
        sb.append(ReportUtils.escapeXml(s));
        sb.append(s2);
        sb.append(s3);
    }

    /**
     * String.format uses the default locale and throws IllegalFormatException when args don't
     * match the format.
     */
    public static void appendFormatted(final String format, final Object[] args, final StringBuilder sb, final String s, final String s2) {
        sb.append(String.format(format, args));
        sb.append(s);
        sb.append(s2);
    }

    /**
     * If both keys are equal, the second value overwrites the first.
     */
    public static Bundle newBundle(final String key1, final String value1, final String key2, final String value2) {
        final Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * Class.toString adds a "class " or "interface " prefix, for example "class java.lang.String";
     * a null object throws NullPointerException.
     */
    public static String appendClassName(final Object o, final StringBuilder sb, final String s) {
        sb.append(o.getClass());
        sb.append(s);
        return sb.toString();
    }

    /**
     * Double.parseDouble ignores surrounding whitespace but throws NumberFormatException on empty
     * or non-numeric text.
     */
    public static double parseDoubleText(final EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    /**
     * The cell receives the whole builder's content, including anything appended before this call.
     */
    public static void sendText(final StringBuilder sb, final String s, final TextLine textCell) {
        sb.append(s);
        textCell.setText(sb.toString());
    }

    public static void appendTriple(final StringBuilder sb, final String s, final String s2, final String s3) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
    }

    /**
     * The two steps are independent: the value is stored under s, and the returned number comes
     * from column s2 of the cursor's current row, not from contentValues. getColumnIndex returns
     * -1 for an unknown column name.
     */
    public static Double putAndGetDouble(final ContentValues contentValues, final String s, final Double n, final Cursor cursor, final String s2) {
        contentValues.put(s, n);
        return cursor.getDouble(cursor.getColumnIndex(s2));
    }

    public static void appendFour(final StringBuilder sb, final String s, final String s2, final String s3, final String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static String concatInt(final String prefix, final int value) {
        return prefix + value;
    }

    /**
     * Writes the word "true" or "false"; appendWarningFlag writes the digit instead.
     */
    public static void appendBoolAndStrings(final StringBuilder sb, final boolean value, final String left, final String right) {
        sb.append(value);
        sb.append(left);
        sb.append(right);
    }

    public static void appendIntAndStrings(final StringBuilder sb, final int value, final String left, final String right) {
        sb.append(value);
        sb.append(left);
        sb.append(right);
    }

    public static void appendWarningFlag(final boolean flag, final StringBuilder sb, final String left, final String right) {
        // "1" or "0", the form of WarningNoticeActivity.toXmlFlag, which closes the same run of flags
        sb.append(flag ? "1" : "0");
        sb.append(left);
        sb.append(right);
    }

    /**
     * Adds after the list's existing elements rather than replacing them.
     */
    public static void addFour(final ArrayList list, final String e1, final String e2, final String e3, final String e4) {
        list.add(e1);
        list.add(e2);
        list.add(e3);
        list.add(e4);
    }

    public static String buildThree(final int initialSize, final String s, final String s2, final String s3) {
        return new StringBuilder(initialSize).append(s).append(s2).append(s3).toString();
    }

    public static String concatLongValue(final String prefix, final long value) {
        return prefix + value;
    }

    /**
     * For example, 10, 4, 0.5, 1 gives (10 - 4) * 0.5 + 1 = 4.
     */
    public static float scaleDelta(final float a, final float b, final float scale, final float base) {
        return (a - b) * scale + base;
    }

    /**
     * append(char) adds the character itself, not its numeric code.
     */
    public static String appendCharAndStrings(final StringBuilder sb, final char c, final String s, final String s2) {
        sb.append(c);
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendThree(final StringBuilder sb, final String s, final String s2, final String s3) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * The column is looked up by name on each call and read from the cursor's current row.
     */
    public static boolean isColumnNonEmpty(final Cursor cursor, final String columnName) {
        return StringUtils.isNotEmpty(cursor.getString(cursor.getColumnIndex(columnName)));
    }

    /**
     * Always the exact opposite of isColumnNonEmpty for the same row and column.
     */
    public static boolean isColumnEmpty(Cursor cursor, String columnName) {
        return !isColumnNonEmpty(cursor, columnName);
    }

    public static boolean isTextNotEmpty(final EditText editText) {
        return StringUtils.isNotEmpty(editText.getText().toString());
    }

    /**
     * Both columns come from the same current row; for example, "Smith", ',' and "John" append
     * "Smith,John".
     */
    public static String appendColumnsWithChar(final Cursor cursor, final String columnName, final StringBuilder sb, final char delimiter, final String columnName2) {
        sb.append(cursor.getString(cursor.getColumnIndex(columnName)));
        sb.append(delimiter);
        sb.append(cursor.getString(cursor.getColumnIndex(columnName2)));
        return sb.toString();
    }

    public static StringBuilder newBuilder(final String first) {
        return new StringBuilder().append(first);
    }

    public static void appendColumn(final StringBuilder sb, final String s, final Cursor cursor, final String columnName, final String s2) {
        sb.append(s);
        sb.append(cursor.getString(cursor.getColumnIndex(columnName)));
        sb.append(s2);
    }

    /**
     * The division is in float, so a zero val gives Infinity or NaN instead of throwing; width
     * 100, val 2 and start 50 give 0.
     */
    public static float subtractRatio(final TextLine textCell, final float val, final float startValue) {
        return startValue - textCell.getWidth() / val;
    }

    /**
     * With val 2 this gives the left x that centres the cell on startValue; width 40 at 100 gives
     * 80.
     */
    public static float centerAt(TextLine textCell, float val, float startValue) {
        return subtractRatio(textCell, val, startValue);
    }

    /**
     * Only zero-length text counts as empty here, so a field holding just spaces is not empty;
     * isBlank treats it as empty.
     */
    public static boolean isTextEmpty(final EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Integer division truncates toward zero: 7, 2, 2, 1 gives 5/2 = 2, plus 1 = 3. A mulVal of 0
     * throws ArithmeticException.
     */
    public static int normalizeDifference(final int a, final int c, final int mulVal, final int startValue) {
        return (a - c) / mulVal + startValue;
    }

    public static StringBuilder concatThreeBuilder(final String v1, final String v2, final String v3) {
        return new StringBuilder().append(v1).append(v2).append(v3);
    }

    public static StringBuilder buildFourWithCapacity(final int capacity, final String v1, final String v2, final String v3, final String v4) {
        return new StringBuilder(capacity).append(v1).append(v2).append(v3).append(v4);
    }

    public static void appendWithChar(final StringBuilder sb, final String left, final char delimiter, final String right) {
        sb.append(left);
        sb.append(delimiter);
        sb.append(right);
    }

    public static String concatOfIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * trim removes every character up to U+0020 from both ends, so "  12 " gives "12".
     */
    public static String getTrimmedText(EditText input) {
        return input.getText().toString().trim();
    }

    /**
     * Unlike lengthPlus, a null text throws NullPointerException here; "abcd", 3, 2 gives 4 * 3 +
     * 2 = 14.
     */
    public static int lengthScaled(String text, int scaleVal, int startValue) {
        return text.length() * scaleVal + startValue;
    }

    public static StringBuffer newStringBuffer(String content) {
        return new StringBuffer().append(content);
    }

    /**
     * The label starts with a space so it can follow an existing message directly; a missing
     * adapter or layout manager prints as "null".
     */
    public static String appendExceptionLabel(final RecyclerView recyclerView, final StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private: the same label from its public getters
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static StringBuilder charToBuilder(char input) {
        return new StringBuilder().append(input);
    }

    public static String formatIntString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(value)
                .toString();
    }

    /**
     * For example, "w=", 3, ",h=", 4 gives "w=3,h=4".
     */
    public static String buildMixed(int capacity, String str1, int number1, String str2, int number2) {
        return new StringBuilder(capacity)
                .append(str1)
                .append(number1)
                .append(str2)
                .append(number2)
                .toString();
    }

    public static String buildTwo(int capacity, String str1, String str2) {
        return new StringBuilder(capacity)
                .append(str1)
                .append(str2)
                .toString();
    }

    /**
     * A new formatter is made per call with the default locale and time zone; an invalid pattern
     * throws IllegalArgumentException.
     */
    public static String formatDate (String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * The fragment goes in through its toString, and a null fragment gives "null".
     */
    public static String concatFragment(String str, Fragment fragment, String s2) {
        return str + fragment + s2;
    }

    /**
     * The name and number form the resource name, so "item" and 3 look up "item3"; getIdentifier
     * returns 0 when no such resource exists.
     */
    public static int getResourceId(String name, int id, Resources resources, String resource, String packageName) {
        return resources.getIdentifier(name + id, resource, packageName);
    }

    // the names the certificate forms call these helpers by
    public static int findIdentifier(String name, int id, Resources resources, String resource, String packageName) {
        // Forwards unchanged, so it also returns 0 for a resource that doesn't exist.
        return getResourceId(name, id, resources, resource, packageName);
    }

    public static String buildName(String prefix, int value, String suffix) {
        return concatOfIntString(prefix, value, suffix);
    }

    /**
     * Same test as isTextEmpty, so whitespace-only text counts as not empty.
     */
    public static boolean isEmpty(EditText editText) {
        return isTextEmpty(editText);
    }

    /**
     * Returns the trimmed text, not the raw field content.
     */
    public static String getText(EditText input) {
        return getTrimmedText(input);
    }

    /**
     * For example, 2, 3, 4, 1 gives (2 + 3) * 4 + 1 = 21.
     */
    public static int scaleSum(int first, int second, int multiplier, int constant) {
        return (first + second) * multiplier + constant;
    }

    public static String appendStringChar(StringBuilder sb, String text, char ch) {
        sb.append(text);
        sb.append(ch);
        return sb.toString();
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Any null part becomes the text "null" in the result.
     */
    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    /**
     * getPositionDescription describes where the parser currently is, so the result suits error
     * messages.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder stringBuilder, String text) {
        stringBuilder.append(parser.getPositionDescription());
        stringBuilder.append(text);
        return stringBuilder.toString();
    }

    public static String appendTwo(StringBuilder stringBuilder, String a, String b) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        return stringBuilder.toString();
    }

    /** True when the field holds no text, or only whitespace. */
    public static boolean isBlank(EditText editText) {
        return StringUtils.isBlank(editText.getText().toString());
    }

    /**
     * No separator is added, so the caller must supply any line break in line.
     */
    public static String appendLine(String text, String line) {
        return text + line;
    }

    /**
     * The separator goes before the name, so a call on an empty builder starts with it; "a" with
     * ", " and "b" gives "a, b".
     */
    public static String join(StringBuilder stringBuilder, String separator, String name) {
        stringBuilder.append(separator);
        stringBuilder.append(name);
        return stringBuilder.toString();
    }
}
