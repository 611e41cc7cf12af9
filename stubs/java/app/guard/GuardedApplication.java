package app.guard;

import android.app.Application;

/**
 * Stand-in for the native guard's Application base class (not served): a plain Application.
 */
public class GuardedApplication extends Application {
}
