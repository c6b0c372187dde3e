/*
 * Base presenter for the tip screens. It adds an injected TippApi to KikBaseRetrofitRxPresenter;
 * the constructors only call super, and the field is set later through member injection.
 */
package com.tickaroo.kickertippspiel.common.presenter;

import com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter;
import com.tickaroo.kickertippspiel.http.TippApi;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import javax.inject.Inject;

public class TipBasePresenter<V extends TikMvpView<M>, M> extends KikBaseRetrofitRxPresenter<V, M>
{
    /**
     * Not private, so the injection adapter in the same package can assign it directly.
     */
    @Inject protected TippApi tippApi;

    public TipBasePresenter(Injector injector)
    {
        super(injector);
    }

    public TipBasePresenter(Injector injector, V view)
    {
        super(injector, view);
    }
}
