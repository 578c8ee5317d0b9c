/*
 * Hibernate DAO registered as quaCheckDao for QuaCheck; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for QuaCheckService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.quacheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("quaCheckDao")
public class QuaCheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QuaCheckDao.class);

	@Override
	public Class getEntityClass() {
		return QuaCheck.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
