/*
 * Runs a list of AppAction calls named on the command line. Each "method,value,..." entry is
 * matched by name and value count, its values are converted to the parameter types, the two
 * listeners are added, and the reply or error is printed. For example "GetCZorder,1,15" finds the
 * four-parameter GetCZorder and passes int 1 and int 15.
 */
package com.talsalia.inghaitongvts;

import com.talsalia.inghaitongvts.net.AppAction;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;

/**
 * The start (see README): the app in its host against the stand-in. UserConfig takes -Dphone, -DIsDL and -DisJD;
 * then each call of -Dcalls ("method,value,..." separated by ";") is made and its reply or error printed.
 * Not a test: `mvn test` leaves it out, `-Dtest=AppStart` runs it.
 */
public class AppStart extends ApiTestBase {

    @Test
    public void start() throws Exception {
        // An unset -Dphone leaves phone null.
        config.phone = System.getProperty("phone");
        // Boolean.getBoolean is true only when the property reads "true", ignoring case, so an
        // unset switch gives false.
        config.IsDL = Boolean.getBoolean("IsDL");
        config.isJD = Boolean.getBoolean("isJD");
        // An unset -Dcalls gives one empty entry, which is skipped, so nothing is called.
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isEmpty()) {
                continue;
            }
            // The -1 limit keeps trailing empty values, so "setTextMsg,shop1,hi," passes an empty
            // id instead of one value too few.
            String[] values = call.split(",", -1);
            Method method = find(values[0], values.length - 1);
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 1; i < values.length; i++) {
                args[i - 1] = value(types[i - 1], values[i]);
            }
            Object reply = await((listener, errorListener) -> {
                // Every AppAction method ends with the two listeners, so they fill the last two
                // slots.
                args[types.length - 2] = listener;
                args[types.length - 1] = errorListener;
                method.invoke(action, args);
            });
            System.out.println(values[0] + " -> " + reply);
        }
    }

    /**
     * Overloads are told apart only by their count; the first method with a matching name and
     * count wins.
     */
    private static Method find(String name, int values) {
        for (Method method : AppAction.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == values + 2) {
                return method;
            }
        }
        throw new IllegalArgumentException("AppAction has no " + name + " with " + values + " values");
    }

    private static Object value(Class<?> type, String value) {
        if (type == int.class) {
            return Integer.parseInt(value);
        } else if (type == float.class) {
            return Float.parseFloat(value);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(value);
        } else if (type == File.class) {
            return new File(value);
        }
        // Any other parameter type gets the text as it is; a bad number throws
        // NumberFormatException.
        return value;
    }
}
