// Small stand-in for the maker's push library com.tickaroo.pusharoo (not in the tree, not served),
// written from its callers: a subscription of this device to a push channel.
package com.tickaroo.pusharoo.model;

/**
 * status is "s" (subscribed) or "c" (canceled); pending is true until the push server has the
 * change; expires is in seconds since the epoch, null for no end.
 */
public class Subscription {

    private final String channel;
    private final String status;
    private final boolean pending;
    private final Long expires;

    public Subscription(String channel, String status, boolean pending) {
        this(channel, status, pending, null);
    }

    public Subscription(String channel, String status, boolean pending, Long expires) {
        this.channel = channel;
        this.status = status;
        this.pending = pending;
        this.expires = expires;
    }

    public String getChannel() {
        return channel;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPending() {
        return pending;
    }

    public Long getExpires() {
        return expires;
    }
}
