package com.torvivan.android.jobenterprise.util.bus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** Screens refresh each other through RxBus: an event reaches the screens registered under its tag, until they unregister. */
public class RxBusTest {

    @Test
    public void eventsReachOnlyTheRegisteredTagUntilUnregistered() {
        final List<Integer> posts = new ArrayList<>();
        final List<Integer> others = new ArrayList<>();
        Observable<RefreshEvent> postBus = RxBus.getInstance().register("PostCenterFragment");
        Observable<RefreshEvent> otherBus = RxBus.getInstance().register("MineFragment");
        postBus.subscribe(new Consumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent event) {
                posts.add(event.getType());
            }
        });
        otherBus.subscribe(new Consumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent event) {
                others.add(event.getType());
            }
        });

        RxBus.getDefault().post("PostCenterFragment", new RefreshEvent(3));
        RxBus.getInstance().unregister("PostCenterFragment", postBus);
        RxBus.getInstance().post("PostCenterFragment", new RefreshEvent(4));
        RxBus.getInstance().unregister("MineFragment", otherBus);

        assertEquals(1, posts.size());
        assertEquals(Integer.valueOf(3), posts.get(0));
        assertEquals(0, others.size());
    }
}
