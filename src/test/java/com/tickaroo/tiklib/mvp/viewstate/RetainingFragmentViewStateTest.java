/*
 * Checks that a view state replays onto a view whatever was last recorded in it. apply returns
 * false before anything is set; after content is set it feeds the data, then showContent. For a
 * pull-to-refresh error it replays the old content first and the error last. A view that writes
 * content back into the state while it is being restored still gets the error at the end. A
 * non-refresh loading state replays only the loading call.
 */
package com.tickaroo.tiklib.mvp.viewstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RetainingFragmentViewStateTest {

    /** Records what a view is told to show. */
    static class RecordingView implements TikMvpView<String> {
        /**
         * Each call is stored as text in call order, so the assertions check both what was shown
         * and the sequence.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void showLoading(boolean pullToRefresh) { calls.add("loading " + pullToRefresh); }

        @Override public void showContent() { calls.add("content"); }

        @Override public void showError(Exception e, boolean pullToRefresh) { calls.add("error " + e.getMessage() + " " + pullToRefresh); }

        @Override public void setData(String data) { calls.add("data " + data); }
    }

    @Test
    public void restoresWhatTheViewShowed() {
        RetainingFragmentViewState<String> state = new RetainingFragmentViewState<>();
        RecordingView view = new RecordingView();
        assertFalse("nothing remembered yet: the fragment loads", state.apply(view));

        state.setStateShowContent("table");
        assertTrue(state.apply(view));
        assertEquals(List.of("data table", "content"), view.calls);

        // a failed pull to refresh keeps the old content under the error
        view.calls.clear();
        state.setStateShowError(new Exception("offline"), true);
        state.apply(view);
        assertEquals(List.of("data table", "content", "error offline true"), view.calls);

        // a fragment's view records what it shows in the state again, as TikViewStateFragment does
        RecordingView fragmentView = new RecordingView() {
            @Override public void showContent() { super.showContent(); state.setStateShowContent("table"); }
        };
        state.apply(fragmentView);
        // The replay still ends with the error, even though showContent wrote plain content into
        // the state partway through apply.
        assertEquals(List.of("data table", "content", "error offline true"), fragmentView.calls);

        view.calls.clear();
        state.setStateShowLoading(false);
        state.apply(view);
        // Loading without pull to refresh replays no earlier content, unlike the refresh error
        // above.
        assertEquals(List.of("loading false"), view.calls);
    }
}
