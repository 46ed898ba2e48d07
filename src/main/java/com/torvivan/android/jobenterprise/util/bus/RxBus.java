/*
 * Process-wide event bus keyed by tag objects of any type. register creates a new serialized
 * PublishSubject on each call and adds it to that tag's list. post delivers one event to every
 * subject then registered under the tag. unregister removes the given stream and drops the tag
 * once its list is empty. A PublishSubject keeps no history, so subscribers only see events posted
 * after they subscribe.
 */
package com.torvivan.android.jobenterprise.util.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 按 tag 分发事件的总线：register(tag) 得到该 tag 的事件流，post(tag, event) 发给该 tag 的全部订阅者，
 * 用完 unregister(tag, observable)。
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    /**
     * The map is concurrent, but the lists inside it are plain ArrayLists, so every read or change
     * of a list happens under the instance lock.
     */
    private final Map<Object, List<Subject>> subjects = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public synchronized <T> Observable<T> register(Object tag) {
        List<Subject> list = subjects.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            subjects.put(tag, list);
        }
        // toSerialized keeps onNext calls in order when post runs on several threads at once.
        Subject<T> subject = PublishSubject.<T>create().toSerialized();
        list.add(subject);
        return subject;
    }

    public synchronized void unregister(Object tag, Observable<?> observable) {
        List<Subject> list = subjects.get(tag);
        if (list == null || observable == null) {
            return;
        }
        // ArrayList.remove matches with equals, so pass back the same Observable that register
        // returned.
        list.remove(observable);
        if (list.isEmpty()) {
            subjects.remove(tag);
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object event) {
        List<Subject> list;
        synchronized (this) {
            list = subjects.get(tag);
            // The list is copied under the lock and the events are sent outside it. Subscribers
            // can therefore register or unregister while a delivery is running, and their code
            // never runs while the lock is held.
            list = list == null ? null : new ArrayList<>(list);
        }
        if (list != null) {
            for (Subject subject : list) {
                subject.onNext(event);
            }
        }
    }
}
