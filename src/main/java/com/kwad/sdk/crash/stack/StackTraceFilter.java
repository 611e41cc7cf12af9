/*
 * Decides whether a crash belongs to this SDK by scanning stack traces for configured class-name
 * substrings. isSdkCrash gathers the stack of a throwable and of up to four causes, and matchAny
 * tests each stack in turn through reportIfMatched. A stack qualifies when some frame's class name
 * contains a match tag and no frame's class name contains an ignore tag, both lists read from the
 * shared CrashFilterConfig singleton on every check. The two scanning helpers write a debug line
 * through Logger on a hit, assembling the text from character arrays at run time.
 */
package com.kwad.sdk.crash.stack;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.CrashFilterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and keep no state between calls; isSdkCrash is the only public entry
 * point.
 */
public final class StackTraceFilter {
   /**
    * Stops at the first stack that passes, so the throwable's own stack is tried before its
    * causes; an empty list gives false.
    */
   private static boolean matchAny(@NonNull List<StackTraceElement[]> stackList) {
      for(StackTraceElement[] stack : stackList) {
         if (reportIfMatched(stack)) {
            return true;
         }
      }
      return false;
   }

   // With no match tags configured, every non-empty stack counts as a match.
   private static boolean reportIfMatched(StackTraceElement[] mStackFrames) {
      // A null or zero-length stack is rejected here, before any tag is read, even when no match
      // tags are configured.
      if (mStackFrames != null && mStackFrames.length != 0) {
         // Tags are fetched on each call, so config changes take effect on the next crash checked.
         String[] matchTags = CrashFilterConfig.getInstance().getMatchTags();
         if (matchTags != null && matchTags.length != 0) {
            boolean matched = false;

            // Only the last tested tag's result survives the loop, which is why it breaks on the
            // first hit; for tags {"a","b"} where only "b" occurs, "a" yields false, then "b"
            // yields true and the loop stops.
            for(String tag : matchTags) {
               matched = hasClassContaining(mStackFrames, tag);
               if (matched) {
                  break;
               }
            }
            // Ignore tags can only veto a stack that already matched, and a hit in any frame
            // rejects the whole stack, not just the frame that matched.
            if (matched) {
               String[] ignoreTags = CrashFilterConfig.getInstance().getIgnoreTags();
               for(String ignoreTag : ignoreTags) {
                  if (hasIgnoredClass(mStackFrames, ignoreTag)) {
                     return false;
                  }
               }
               return true;
            }
            // Match tags exist but none occurs in any frame of this stack.
            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * Walks frames from the top of the stack and returns at the first class name containing the
    * tag, so it logs at most once per call.
    */
   private static boolean hasClassContaining(@NonNull StackTraceElement[] mStackFrames, String tag) {
      for(StackTraceElement ste : mStackFrames) {
         String cName = ste.getClassName();
         // The test is a plain substring check, so a tag matches anywhere in the fully qualified
         // class name; frames with an empty class name are skipped.
         if (!TextUtils.isEmpty(cName) && cName.contains(tag)) {
            // The log prefix is rebuilt on every hit; each element is computed from one assigned
            // on an earlier line, so the order of these assignments must be kept.
            char[] prefixChars = new char[41];
            prefixChars[25] = (char) (0x28d5 ^ 0x28b0);
            prefixChars[36] = (char) (prefixChars[25] ^ 0x2b);
            prefixChars[16] = (char) (prefixChars[36] ^ 0x2b);
            prefixChars[0] = (char) (prefixChars[36] ^ 0xd);
            prefixChars[13] = (char) (prefixChars[25] ^ 0xc);
            prefixChars[15] = (char) (prefixChars[13] ^ 0x1d);
            prefixChars[20] = (char) (prefixChars[36] ^ 0x29);
            prefixChars[4] = (char) (prefixChars[20] ^ 0xf);
            prefixChars[3] = (char) (prefixChars[25] ^ 0x16);
            prefixChars[34] = (char) (prefixChars[25] ^ 0x16);
            prefixChars[9] = (char) (prefixChars[16] ^ 0);
            prefixChars[11] = (char) (prefixChars[25] ^ 0x45);
            prefixChars[26] = (char) (prefixChars[13] ^ 4);
            prefixChars[23] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[14] = (char) (prefixChars[36] ^ 0x22);
            prefixChars[35] = (char) (prefixChars[15] ^ 7);
            prefixChars[10] = (char) (prefixChars[15] ^ 6);
            prefixChars[7] = (char) (prefixChars[13] ^ 5);
            prefixChars[31] = (char) (prefixChars[7] ^ 0xf);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x23);
            prefixChars[6] = (char) (prefixChars[11] ^ 0x49);
            prefixChars[28] = (char) (prefixChars[26] ^ 3);
            prefixChars[2] = (char) (prefixChars[13] ^ 8);
            prefixChars[12] = (char) (prefixChars[13] ^ 0xf);
            prefixChars[29] = (char) (prefixChars[26] ^ 0x19);
            prefixChars[18] = (char) (prefixChars[20] ^ 0x33);
            prefixChars[17] = (char) (prefixChars[29] ^ 6);
            prefixChars[30] = (char) (prefixChars[16] ^ 0x45);
            prefixChars[22] = (char) (prefixChars[17] ^ 0x52);
            prefixChars[21] = (char) (prefixChars[17] ^ 1);
            prefixChars[32] = (char) (prefixChars[25] ^ 9);
            prefixChars[40] = (char) (prefixChars[5] ^ 0x7b);
            prefixChars[27] = (char) (prefixChars[4] ^ 0xd);
            prefixChars[38] = (char) (prefixChars[6] ^ 4);
            prefixChars[1] = (char) (prefixChars[6] ^ 0x1b);
            prefixChars[33] = (char) (prefixChars[38] ^ 0xc);
            prefixChars[39] = (char) (prefixChars[36] ^ 0x2b);
            prefixChars[19] = (char) (prefixChars[5] ^ 0x27);
            prefixChars[37] = (char) (prefixChars[19] ^ 0);
            prefixChars[24] = (char) (prefixChars[12] ^ 0xa);
            prefixChars[8] = (char) (prefixChars[34] ^ 7);
            // Interning returns the pooled instance, so repeated hits share one prefix string.
            String prefix = new String(prefixChars).intern();
            // The message is composed as prefix, then the matching class name, then a separator,
            // then the tag that matched.
            StringBuilder builder = new StringBuilder(prefix).append(cName);
            // Separator characters follow the same chained scheme, each derived from an element
            // set before it.
            char[] separatorChars = new char[12];
            separatorChars[1] = (char) (0xffff8fb3 ^ 0xffff8fd5);
            separatorChars[4] = (char) (separatorChars[1] ^ 0x12);
            separatorChars[7] = (char) (separatorChars[4] ^ 0x54);
            separatorChars[5] = (char) (separatorChars[7] ^ 0x45);
            separatorChars[10] = (char) (separatorChars[5] ^ 2);
            separatorChars[9] = (char) (separatorChars[10] ^ 6);
            separatorChars[8] = (char) (separatorChars[7] ^ 0x54);
            separatorChars[0] = (char) (separatorChars[7] ^ 0);
            separatorChars[3] = (char) (separatorChars[10] ^ 0xb);
            separatorChars[2] = (char) (separatorChars[10] ^ 0xe);
            separatorChars[6] = (char) (separatorChars[1] ^ 0x14);
            separatorChars[11] = (char) (separatorChars[10] ^ 0x5a);
            // The finished message names both the class that hit and the tag, which lets a log
            // reader see why a stack was counted.
            String message = builder.append(new String(separatorChars).intern()).append(tag).toString();
            // The log tag is built the same way and passed as the first argument to Logger.d.
            char[] logTagChars = new char[20];
            logTagChars[6] = (char) (0x72d5 ^ 0x72a5);
            logTagChars[2] = (char) (logTagChars[6] ^ 0x35);
            logTagChars[16] = (char) (logTagChars[6] ^ 0x13);
            logTagChars[13] = (char) (logTagChars[2] ^ 0x29);
            logTagChars[8] = (char) (logTagChars[6] ^ 0x19);
            logTagChars[18] = (char) (logTagChars[8] ^ 6);
            logTagChars[10] = (char) (logTagChars[6] ^ 0x1e);
            logTagChars[17] = (char) (logTagChars[2] ^ 0x31);
            logTagChars[5] = (char) (logTagChars[16] ^ 6);
            logTagChars[12] = (char) (logTagChars[17] ^ 0x1b);
            logTagChars[19] = (char) (logTagChars[12] ^ 0x1d);
            logTagChars[3] = (char) (logTagChars[13] ^ 0x14);
            logTagChars[9] = (char) (logTagChars[6] ^ 0x1f);
            logTagChars[4] = (char) (logTagChars[18] ^ 0xc);
            logTagChars[0] = (char) (logTagChars[10] ^ 0x2f);
            logTagChars[15] = (char) (logTagChars[2] ^ 0x20);
            logTagChars[7] = (char) (logTagChars[16] ^ 0x17);
            logTagChars[14] = (char) (logTagChars[18] ^ 3);
            logTagChars[11] = (char) (logTagChars[14] ^ 0x2f);
            logTagChars[1] = (char) (logTagChars[3] ^ 0x1c);
            Logger.d(new String(logTagChars).intern(), message);
            // Returns right after logging, leaving any later frames unscanned.
            return true;
         }
      }
      return false;
   }

   /**
    * Mirrors hasClassContaining for one ignore tag: same frame order, same substring test, same
    * single log line on the first hit.
    */
   private static boolean hasIgnoredClass(StackTraceElement[] mStackFrames, String igTag) {
      for(StackTraceElement ste : mStackFrames) {
         String cName = ste.getClassName();
         // An ignore tag also matches as a substring, so a short ignore tag can veto many classes.
         if (!TextUtils.isEmpty(cName) && cName.contains(igTag)) {
            // Prefix for the ignore log line, assembled with the same chained assignments, whose
            // order must be preserved.
            char[] prefixChars = new char[42];
            prefixChars[27] = (char) (0xffffaeb3 ^ 0xffffaede);
            prefixChars[3] = (char) (prefixChars[27] ^ 0x1e);
            prefixChars[19] = (char) (prefixChars[3] ^ 0x27);
            prefixChars[40] = (char) (prefixChars[27] ^ 8);
            prefixChars[22] = (char) (prefixChars[19] ^ 0x27);
            prefixChars[15] = (char) (prefixChars[40] ^ 9);
            prefixChars[7] = (char) (prefixChars[19] ^ 0x38);
            prefixChars[34] = (char) (prefixChars[19] ^ 0x35);
            prefixChars[24] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[36] = (char) (prefixChars[15] ^ 0x1f);
            prefixChars[11] = (char) (prefixChars[15] ^ 0x4c);
            prefixChars[9] = (char) (prefixChars[22] ^ 0x16);
            prefixChars[6] = (char) (prefixChars[27] ^ 4);
            prefixChars[13] = (char) (prefixChars[19] ^ 0x2c);
            prefixChars[25] = (char) (prefixChars[15] ^ 0);
            prefixChars[2] = (char) (prefixChars[24] ^ 4);
            prefixChars[8] = (char) (prefixChars[34] ^ 0x15);
            prefixChars[10] = (char) (prefixChars[27] ^ 0x1f);
            prefixChars[21] = (char) (prefixChars[22] ^ 0x14);
            prefixChars[32] = (char) (prefixChars[21] ^ 4);
            prefixChars[20] = (char) (prefixChars[11] ^ 0x41);
            prefixChars[0] = (char) (prefixChars[9] ^ 0x26);
            prefixChars[30] = (char) (prefixChars[24] ^ 0x11);
            prefixChars[4] = (char) (prefixChars[36] ^ 0x1b);
            prefixChars[28] = (char) (prefixChars[20] ^ 4);
            prefixChars[17] = (char) (prefixChars[30] ^ 0x10);
            prefixChars[35] = (char) (prefixChars[0] ^ 0x30);
            prefixChars[38] = (char) (prefixChars[9] ^ 4);
            prefixChars[1] = (char) (prefixChars[20] ^ 0x13);
            prefixChars[41] = (char) (prefixChars[27] ^ 0x50);
            prefixChars[26] = (char) (prefixChars[27] ^ 8);
            prefixChars[37] = (char) (prefixChars[38] ^ 0x2f);
            prefixChars[39] = (char) (prefixChars[19] ^ 0x39);
            prefixChars[31] = (char) (prefixChars[39] ^ 0x4d);
            prefixChars[14] = (char) (prefixChars[22] ^ 0x10);
            prefixChars[12] = (char) (prefixChars[40] ^ 0);
            prefixChars[18] = (char) (prefixChars[11] ^ 0x45);
            prefixChars[23] = (char) (prefixChars[34] ^ 0x41);
            prefixChars[16] = (char) (prefixChars[22] ^ 6);
            prefixChars[29] = (char) (prefixChars[36] ^ 0x1d);
            prefixChars[33] = (char) (prefixChars[16] ^ 0x19);
            prefixChars[5] = (char) (prefixChars[2] ^ 0x27);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(cName);
            // Separator between the class name and the ignore tag in the message.
            char[] separatorChars = new char[13];
            separatorChars[3] = (char) (0xffffe1c8 ^ 0xffffe1ab);
            separatorChars[10] = (char) (separatorChars[3] ^ 2);
            separatorChars[6] = (char) (separatorChars[3] ^ 7);
            separatorChars[8] = (char) (separatorChars[6] ^ 0x44);
            separatorChars[12] = (char) (separatorChars[8] ^ 0x1d);
            separatorChars[1] = (char) (separatorChars[3] ^ 6);
            separatorChars[0] = (char) (separatorChars[8] ^ 0);
            separatorChars[2] = (char) (separatorChars[0] ^ 0x58);
            separatorChars[5] = (char) (separatorChars[1] ^ 0x10);
            separatorChars[4] = (char) (separatorChars[3] ^ 0xf);
            separatorChars[7] = (char) (separatorChars[8] ^ 0x45);
            separatorChars[9] = (char) (separatorChars[10] ^ 0x15);
            separatorChars[11] = (char) (separatorChars[0] ^ 0x47);
            // Message layout matches the match case: prefix, class name, separator, ignore tag.
            String message = builder.append(new String(separatorChars).intern()).append(igTag).toString();
            // Log tag for the ignore message, derived element by element from earlier ones.
            char[] logTagChars = new char[20];
            logTagChars[5] = (char) (0xffffe0a4 ^ 0xffffe0c1);
            logTagChars[4] = (char) (logTagChars[5] ^ 6);
            logTagChars[13] = (char) (logTagChars[4] ^ 0xf);
            logTagChars[8] = (char) (logTagChars[13] ^ 5);
            logTagChars[6] = (char) (logTagChars[8] ^ 0x19);
            logTagChars[19] = (char) (logTagChars[5] ^ 0x17);
            logTagChars[12] = (char) (logTagChars[8] ^ 6);
            logTagChars[3] = (char) (logTagChars[8] ^ 0x11);
            logTagChars[11] = (char) (logTagChars[8] ^ 0x2a);
            logTagChars[9] = (char) (logTagChars[13] ^ 3);
            logTagChars[14] = (char) (logTagChars[19] ^ 0x1e);
            logTagChars[15] = (char) (logTagChars[9] ^ 0xa);
            logTagChars[10] = (char) (logTagChars[9] ^ 1);
            logTagChars[7] = (char) (logTagChars[14] ^ 0x18);
            logTagChars[2] = (char) (logTagChars[13] ^ 0x29);
            logTagChars[0] = (char) (logTagChars[13] ^ 0x2d);
            logTagChars[18] = (char) (logTagChars[9] ^ 0);
            logTagChars[16] = (char) (logTagChars[4] ^ 0);
            logTagChars[1] = (char) (logTagChars[15] ^ 1);
            logTagChars[17] = (char) (logTagChars[7] ^ 0);
            Logger.d(new String(logTagChars).intern(), message);
            // One ignored frame is enough; the caller then rejects the stack without checking
            // further ignore tags.
            return true;
         }
      }
      return false;
   }

   /**
    * Returns true if the throwable or one of its first four causes has a stack that passes the tag
    * rules.
    */
   public static boolean isSdkCrash(@NonNull Throwable throwable) {
      // Capacity 5 matches the loop bound, so the list never grows past its initial size.
      List<StackTraceElement[]> stackList = new ArrayList<>(5);
      // The fixed bound keeps a cause chain that refers back to itself from looping forever; at
      // most five stacks are gathered.
      for(int i = 0; i < 5; ++i) {
         // A throwable with no recorded frames adds a zero-length array, which reportIfMatched
         // rejects.
         stackList.add(throwable.getStackTrace());
         throwable = throwable.getCause();
         // For an exception whose single cause has no cause of its own, the loop adds two stacks
         // and stops here on its second pass.
         if (throwable == null) {
            break;
         }
      }
      // Every gathered stack is tested, the outermost first, and the first one that passes decides
      // the result.
      return matchAny(stackList);
   }
}
