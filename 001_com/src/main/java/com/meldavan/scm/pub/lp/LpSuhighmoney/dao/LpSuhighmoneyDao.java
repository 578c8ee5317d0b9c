/*
 * Hibernate DAO registered as lpSuhighmoneyDao for LpSuhighmoney; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for LpSuhighmoneyService, which asks for it by name.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoney;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("lpSuhighmoneyDao")
public class LpSuhighmoneyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpSuhighmoneyDao.class);

	@Override
	public Class getEntityClass() {
		return LpSuhighmoney.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
