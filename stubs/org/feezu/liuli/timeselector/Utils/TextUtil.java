// Stand-in for TextUtil of the time-selector library (org.feezu.liuli.timeselector), which no registry
// here serves. It holds only the member that the app calls.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
