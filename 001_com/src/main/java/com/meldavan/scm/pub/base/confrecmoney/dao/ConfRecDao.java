/*
 * Hibernate DAO registered as confRecDao for ConfRec; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ConfRecService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.confrecmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("confRecDao")
public class ConfRecDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ConfRecDao.class);

	@Override
	public Class getEntityClass() {
		return ConfRec.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
