/*
 * Holds a list of transfers in one field; getter and setter pass the same list reference through
 * without copying.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.transfer.KikTransfer;

import java.util.List;

public class KikTransferListWrapper {

    private List<KikTransfer> transfers;

    public List<KikTransfer> getTransfers() {
        return transfers;
    }

    public void setTransfers(List<KikTransfer> transfers) {
        this.transfers = transfers;
    }
}
