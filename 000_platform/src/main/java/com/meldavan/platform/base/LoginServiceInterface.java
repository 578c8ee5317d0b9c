package com.meldavan.platform.base;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.server.dao.EOTDao;

/**
 * Server-side login hook: every Spring bean implementing it runs after a successful login.
 */
public interface LoginServiceInterface {

	void init(EOTDao dao, ServerUserinfo userinfo);
}
