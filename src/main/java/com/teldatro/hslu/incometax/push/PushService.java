/*
 * Extends JCommonService with no overrides, so it runs the library's service behavior unchanged.
 */
package com.teldatro.hslu.incometax.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
