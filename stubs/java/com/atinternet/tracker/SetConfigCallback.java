// Stand-in for the AT Internet tracker SDK (tracking service, cannot be had here): written from the callers in the tree. Hits are kept in memory instead of being sent.
package com.atinternet.tracker;

public interface SetConfigCallback {
    void setConfigEnd();
}
