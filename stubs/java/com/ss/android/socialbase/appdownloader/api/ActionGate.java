// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.api;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
public interface ActionGate {
    Object createDialogBuilder(JumpUnknownSourceActivity jumpUnknownSourceActivity);
}
