/*
 * Extends JPushMessageReceiver with no overrides, so every callback keeps the library's behavior.
 */
package com.teldatro.hslu.incometax.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {
}
