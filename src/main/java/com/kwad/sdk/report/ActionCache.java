/*
 * Buffers report actions in a static map keyed by record id and sends them in batches. Each add
 * either stores a built record or, once the map holds more than 200 entries, drops the action with
 * a log line, and then checks whether a flush is due. A due flush snapshots the map, hands the
 * batch to ActionUploader, and removes exactly those ids only when the upload reports success, so
 * unsent records wait for the next flush.
 */
package com.kwad.sdk.report;

import androidx.annotation.WorkerThread;

import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;
import com.kwai.adclient.kscommerciallogger.model.c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ActionCache {

  /**
   * A record whose id is already present replaces the older one.
   */
  private static final Map<String, ActionRecord> actionMap = new ConcurrentHashMap<>();

  /**
   * Starts at 0, so the first call with a non-empty map is due at once.
   */
  private static long lastFlushTime = 0L;

  @WorkerThread
  static synchronized void add(final ActionInfo action, boolean success) {
    // The check is strictly greater, so the map can reach 201 entries: at size 200 the action is
    // still stored. Beyond that the action is lost, not queued.
    if (actionMap.size() > 200) {
      char[] cs = new char[16];
      cs[13] = (char) (0xffff8fc4 ^ 0xffff8fa3);
      cs[2] = (char) (cs[13] ^ 0);
      cs[7] = (char) (cs[2] ^ 2);
      cs[8] = (char) (cs[7] ^ 0x16);
      cs[9] = (char) (cs[7] ^ 0x11);
      cs[3] = (char) (cs[13] ^ 0x35);
      cs[15] = (char) (cs[2] ^ 0x15);
      cs[10] = (char) (cs[9] ^ 0x39);
      cs[4] = (char) (cs[8] ^ 0x16);
      cs[6] = (char) (cs[3] ^ 0x27);
      cs[5] = (char) (cs[2] ^ 0x16);
      cs[11] = (char) (cs[7] ^ 4);
      cs[1] = (char) (cs[7] ^ 0xa);
      cs[0] = (char) (cs[3] ^ 0x1e);
      cs[14] = (char) (cs[6] ^ 0x10);
      cs[12] = (char) (cs[7] ^ 0xb);
      String tag = new String(cs).intern();
      char[] cs1 = new char[29];
      cs1[20] = (char) (0xffffc068 ^ 0xffffc001);
      cs1[27] = (char) (cs1[20] ^ 0);
      cs1[4] = (char) (cs1[27] ^ 0xc);
      cs1[16] = (char) (cs1[27] ^ 0);
      cs1[18] = (char) (cs1[20] ^ 0x49);
      cs1[23] = (char) (cs1[20] ^ 0x49);
      cs1[9] = (char) (cs1[4] ^ 0x11);
      cs1[11] = (char) (cs1[23] ^ 0x4f);
      cs1[8] = (char) (cs1[27] ^ 0xa);
      cs1[19] = (char) (cs1[16] ^ 0x1a);
      cs1[26] = (char) (cs1[23] ^ 0x4d);
      cs1[2] = (char) (cs1[16] ^ 0x18);
      cs1[10] = (char) (cs1[16] ^ 0);
      cs1[5] = (char) (cs1[8] ^ 0x16);
      cs1[0] = (char) (cs1[26] ^ 8);
      cs1[21] = (char) (cs1[23] ^ 0x5a);
      cs1[17] = (char) (cs1[2] ^ 0x1d);
      cs1[12] = (char) (cs1[27] ^ 7);
      cs1[13] = (char) (cs1[18] ^ 0);
      cs1[3] = (char) (cs1[2] ^ 4);
      cs1[7] = (char) (cs1[23] ^ 0x61);
      cs1[28] = (char) (cs1[17] ^ 0x18);
      cs1[24] = (char) (cs1[9] ^ 0x18);
      cs1[25] = (char) (cs1[28] ^ 0x1d);
      cs1[14] = (char) (cs1[24] ^ 0xa);
      cs1[6] = (char) (cs1[9] ^ 0x11);
      cs1[15] = (char) (cs1[21] ^ 0x1b);
      cs1[22] = (char) (cs1[9] ^ 0x11);
      cs1[1] = (char) (cs1[14] ^ 8);
      ReportUtils.logE(tag, new String(cs1).intern());
    } else {
      ActionRecord record = buildRecord(action, success);
      actionMap.put(record.actionId, record);
    }
    // Runs on both branches, so a dropped action still triggers a due flush that can drain the
    // map.
    flushIfDue();
  }

  /**
   * Not synchronized itself; when reached from add it runs under the class lock, and the upload
   * performs its HTTP request on this same thread, so other adds wait for it.
   */
  static void flushIfDue() {
    long deltTime = System.currentTimeMillis() - lastFlushTime;
    if (actionMap.size() > 0 && deltTime > ConfigHolder.getInstance().getUploadInterval()) {
      // Stamped before the upload starts, so calls within the interval skip flushing even if this
      // upload fails; failed records go out again only at the next due flush.
      lastFlushTime = System.currentTimeMillis();
      final List<ActionRecord> actionList = getActionList();
      int size = actionList.size();
      ReportUtils.onResult();
      ActionUploader.upload(actionList, new ActionUploader.UploadCallback() {
        @Override
        public void onSuccess() {
          ReportUtils.onResult();
          // Removes by id only the records in this snapshot, so records added during the upload
          // remain; if an id was replaced by a newer record meanwhile, the newer one is removed
          // too.
          removeActions(actionList);
        }
      });
    }
  }

  private static ActionRecord buildRecord(ActionInfo action, boolean success) {
    // The success flag picks Ok() or Ol(); the event also gets business and sub-business type
    // OTHER, a fixed string, the event name and the action's JSON, and its Oe() value becomes the
    // map key while toString() becomes the stored content.
    c.a eventBuilder = (success ? c.a.Ok() : c.a.Ol())
        .b(BusinessType.OTHER).b(SubBusinessType.OTHER);
    char[] cs = new char[16];
    cs[1] = (char) (0xffffc8c7 ^ 0xffffc8a3);
    cs[11] = (char) (cs[1] ^ 8);
    cs[6] = (char) (cs[11] ^ 0x33);
    cs[5] = (char) (cs[11] ^ 7);
    cs[15] = (char) (cs[6] ^ 0x38);
    cs[3] = (char) (cs[15] ^ 0x14);
    cs[9] = (char) (cs[1] ^ 7);
    cs[0] = (char) (cs[3] ^ 0x12);
    cs[14] = (char) (cs[9] ^ 0xc);
    cs[4] = (char) (cs[14] ^ 0xb);
    cs[8] = (char) (cs[0] ^ 0xe);
    cs[2] = (char) (cs[6] ^ 0);
    cs[10] = (char) (cs[11] ^ 0xd);
    cs[12] = (char) (cs[10] ^ 0x3e);
    cs[7] = (char) (cs[0] ^ 0xd);
    cs[13] = (char) (cs[0] ^ 0xd);
    String str = new String(cs);
    c event = eventBuilder.hm(str.intern()).hl(action.eventName).A(action.toJson()).Om();
    String id = event.Oe();
    String content = event.toString();
    return new ActionRecord(id, content, action);
  }

  /**
   * Copies the current values so the upload works on a fixed batch; synchronized with add and
   * removeActions so neither interleaves with the copy.
   */
  private static synchronized List<ActionRecord> getActionList() {
    List<ActionRecord> list = new ArrayList<>(actionMap.size());
    Iterator entries = actionMap.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry) entries.next();
      ActionRecord record = (ActionRecord) entry.getValue();
      list.add(record);
    }
    return list;
  }

  private static synchronized void removeActions(List<ActionRecord> actions) {
    // A null list removes nothing.
    if (actions == null) {
      return;
    }
    for (ActionRecord i : actions) {
      actionMap.remove(i.actionId);
    }
  }
}
