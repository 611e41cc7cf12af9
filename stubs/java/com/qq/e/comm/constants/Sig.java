// Stand-in for the GDT ad SDK's built-in plug-in signature (com.qq.e, not served): none.
package com.qq.e.comm.constants;

public final class Sig {
    public static final String ASSET_PLUGIN_SIG = null;

    private Sig() {
    }
}
