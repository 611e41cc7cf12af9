// Stand-in for the GDT ad SDK's plug-in object factory (com.qq.e, not served).
package com.qq.e.comm.pi;

import android.content.Context;

public interface POFactory {
    SVSD getAPKDownloadServiceDelegate(Context service);
}
