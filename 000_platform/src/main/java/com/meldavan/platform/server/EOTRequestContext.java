/*
 * Holds the request courier, response courier and user info for the current thread, so code
 * reached from a shared Action can read them without passing parameters. begin binds all three and
 * end removes them. The servlet pairs these calls in try/finally, so a pooled thread does not
 * carry one request's values into the next.
 */
package com.meldavan.platform.server;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.base.communication.Courier;

/**
 * 当前请求（线程）的请求/应答信封与登录信息。Action 是单例，信封按线程保存。
 */
public final class EOTRequestContext {

	private static final ThreadLocal<Courier> REQ = new ThreadLocal<Courier>();
	private static final ThreadLocal<Courier> RESP = new ThreadLocal<Courier>();
	private static final ThreadLocal<ServerUserinfo> USER = new ThreadLocal<ServerUserinfo>();

	private EOTRequestContext() {
	}

	/** 请求开始：绑定信封与登录信息 */
	public static void begin(Courier req, Courier resp, ServerUserinfo user) {
		REQ.set(req);
		RESP.set(resp);
		USER.set(user);
	}

	/** 请求结束：解除绑定 */
	public static void end() {
		REQ.remove();
		RESP.remove();
		USER.remove();
	}

	public static Courier getReqCourier() {
		return REQ.get();
	}

	public static Courier getRespCourier() {
		return RESP.get();
	}

	public static void setRespCourier(Courier resp) {
		RESP.set(resp);
	}

	public static ServerUserinfo getServerUserinfo() {
		return USER.get();
	}
}
