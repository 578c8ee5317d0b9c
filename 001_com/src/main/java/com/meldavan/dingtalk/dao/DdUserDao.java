/*
 * Hibernate DAO registered as ddUserDao for DdUser; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for DdUserService, which asks for it by name.
 */
package com.meldavan.dingtalk.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.dingtalk.domain.DdUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("ddUserDao")
public class DdUserDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DdUserDao.class);

	@Override
	public Class getEntityClass() {
		return DdUser.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
