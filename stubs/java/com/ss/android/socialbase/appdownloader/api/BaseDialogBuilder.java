// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): base of the bundled dialog builders.
package com.ss.android.socialbase.appdownloader.api;

import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;

public abstract class BaseDialogBuilder implements DialogBuilder {
}
