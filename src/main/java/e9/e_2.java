package e9;

import java.util.regex.Pattern;

/**
 * The screen Kotlin's toFloatOrNull applies before parseFloat: a.A matches exactly the strings
 * that Float.parseFloat accepts (the grammar given in Double.valueOf's documentation).
 */
public final class e_2 {
    public static final e_2 a = new e_2();

    public final Pattern A;

    private e_2() {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exp = "[eE][+-]?" + digits;
        String hexString = "(0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + ")";
        String number = "(" + digits + "(\\.)?(" + digits + "?)(" + exp + ")?)|(\\.(" + digits + ")(" + exp + ")?)|(("
                + hexString + ")[pP][+-]?" + digits + ")";
        A = Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + number + ")[fFdD]?))[\\x00-\\x20]*");
    }
}
