/*
 * Routes registration and posting through the default EventBus. register first checks
 * isRegistered, so repeated calls leave a subscriber registered once.
 */
package com.ys56.saas.utils;

import de.greenrobot.event.EventBus;

/**
 * EventBus 默认实例的封装
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
