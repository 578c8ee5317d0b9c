/*
 * Hibernate DAO registered as quaStandCheckDao for QuaStandCheck; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QuaStandCheckService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.quastandcheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("quaStandCheckDao")
public class QuaStandCheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QuaStandCheckDao.class);

	@Override
	public Class getEntityClass() {
		return QuaStandCheck.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
