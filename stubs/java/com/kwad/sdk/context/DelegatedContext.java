// Stand-in for the ad SDK's delegating context (not in the tree): a wrapper that names the context it stands for.
package com.kwad.sdk.context;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class DelegatedContext extends ContextWrapper {
    public DelegatedContext(Context base) {
        super(base);
    }

    public abstract Context getDelegatedContext();
}
