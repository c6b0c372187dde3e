package com.tickaroo.kickerlib.tippspiel.engine.rx;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMatchesListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import rx.functions.Func1;

/**
 * Gets the list of tips after checking that the result and its matches list are not null; if the tip list is null an empty List is emitted
 */
public class KikTipMatchesListWraperCheckFunc implements Func1<KikTipMatchesListWrapper, List<KikTipTip>> {
    @Override
    public List<KikTipTip> call(KikTipMatchesListWrapper kikTipMatchesListWrapper) {

        // A null wrapper or matches list throws NullPointerException with this message, which
        // fails the Rx stream.
        Objects.requireNonNull(kikTipMatchesListWrapper, "Result is null");
        Objects.requireNonNull(kikTipMatchesListWrapper.getMatches(), "TipMatchesList is null");

        List<KikTipTip> tips = kikTipMatchesListWrapper.getMatches().getTips();

        // The empty list is immutable, so callers must not add to it.
        return (tips == null) ? Collections.<KikTipTip>emptyList() : tips;
    }
}
