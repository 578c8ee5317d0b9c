/*
 * Hibernate DAO registered as askCheckDao for AskCheck; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for AskCheckService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.askcheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("askCheckDao")
public class AskCheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AskCheckDao.class);

	@Override
	public Class getEntityClass() {
		return AskCheck.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
