/**
 * Stand-in for the native guard's Application base class (not served): a plain Application.
 */
package app.guard;

import android.app.Application;

public class GuardedApplication extends Application {
}
