/*
 * Process-wide logger reached through getInstance, which lazily builds one instance under the
 * Holder lock. init supplies the sink, listener, extra JSON and the two flags, and a later call to
 * init replaces them. Before init, log still accepts events, but dispatch returns at once with no
 * sink and the listener step is skipped.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.api.EventListener2;
import com.kwai.adclient.kscommerciallogger.api.LogSink;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class CommercialLogger {

  private boolean isDebug = false;
  private boolean enabled = false;
  private LogSink sink;
  private EventListener2 listener;
  private JSONObject extraJson;

  private CommercialLogger() {
  }

  public static CommercialLogger getInstance() {
    return Holder.getInstance();
  }

  /**
   * Returns early until init has set a sink. Otherwise it reads the event's namespace, type and
   * level, then passes its message and its extra to LogUtils.validate.
   */
  private void dispatch(@NonNull LogEvent logEvent) {
    if (this.sink == null) {
      return;
    }
    if (logEvent.getNamespace() != null) {
      String value = logEvent.getNamespace().value;
    }

    if (logEvent.getType() != null) {
      logEvent.getType().getValue();
    }
    logEvent.getLevel();

    LogUtils.validate(logEvent.getMessage());
    LogUtils.validate(logEvent.getExtra());
  }

  public final JSONObject getExtraJson() {
    return extraJson;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final void init(@NonNull LogSink logSink,
      @NonNull EventListener2 listener,
      @Nullable JSONObject extraJson,
      boolean isDebug, boolean enabled) {
    this.sink = logSink;
    this.listener = listener;
    this.extraJson = extraJson;
    this.isDebug = isDebug;
    this.enabled = enabled;
  }


  /**
   * Null events are dropped. Any other event goes through dispatch and then, if a listener is set,
   * to onLog with its tag and its toString text, so the listener runs even when no sink is set.
   */
  public final void log(LogEvent logEvent) {
    if (logEvent == null) {
      return;
    }
    dispatch(logEvent);

    if (this.listener != null) {
      listener.onLog(logEvent.getTag(), logEvent.toString());
    }
  }


  public final boolean isDebug() {
    return isDebug;
  }

  /*
   * Lazily creates the single logger instance on first access.
   */
  static final class Holder {

    private static CommercialLogger instance;

    /**
     * synchronized stops two first callers from each building an instance, and every later call
     * still takes the lock.
     */
    public static synchronized CommercialLogger getInstance() {
      if (instance == null) {
        instance = new CommercialLogger();
      }
      return instance;
    }
  }
}
