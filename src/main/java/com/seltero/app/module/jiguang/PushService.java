/*
 * Extends the push library's JCommonService unchanged, inheriting all of its behaviour.
 */
package com.seltero.app.module.jiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
