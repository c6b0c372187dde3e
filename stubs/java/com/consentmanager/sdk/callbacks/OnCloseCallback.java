// Stand-in for the consentmanager CMP SDK (consent service, cannot be had here): written from the callers in the tree. The consent web view cannot be shown; choices live in the shared preferences where the SDK keeps them, and none is given until stored there.
package com.consentmanager.sdk.callbacks;

public interface OnCloseCallback {
    void onWebViewClosed();
}
