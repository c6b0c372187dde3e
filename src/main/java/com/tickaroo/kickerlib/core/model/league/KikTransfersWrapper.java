/*
 * Wraps a transfer list holder and exposes its transfers either as model objects or converted to
 * UI objects with a Context.
 */
package com.tickaroo.kickerlib.core.model.league;

import android.content.Context;

import com.tickaroo.kickerlib.model.transfer.KikTransfer;
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiTransfer;

import java.util.ArrayList;
import java.util.List;

public class KikTransfersWrapper {

    KikTransferListWrapper transfers;

    public List<KikTransfer> getTransfers() {
        // A missing holder yields null instead of throwing.
        if (transfers == null) return null;
        return transfers.getTransfers();
    }

    /**
     * Returns null rather than an empty list when the holder or its list is missing; otherwise
     * builds a new list in source order with one toUi(context) result per transfer.
     */
    public List<KUiTransfer> getTransfersAsUi(Context context) {
        if (transfers == null || transfers.getTransfers() == null) return null;
        List<KUiTransfer> uiTransfers = new ArrayList<>();
        for (KikTransfer transfer : transfers.getTransfers()) {
            uiTransfers.add(transfer.toUi(context));
        }
        return uiTransfers;
    }

    public void setTransfers(KikTransferListWrapper transfers) {
        this.transfers = transfers;
    }
}
