/*
 * Stand-in for the crash reporting service: records and logs what it is given.
 */
package e.d.d.n;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public final List<Throwable> reported = new ArrayList<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        reported.add(throwable);
        Log.e("ErrorReporter", "Reported", throwable);
    }
}
