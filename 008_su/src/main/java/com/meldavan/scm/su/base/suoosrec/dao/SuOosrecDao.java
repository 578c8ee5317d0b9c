/*
 * Hibernate DAO registered as suOosrecDao for SuOosrec; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for SuOosrecService, which asks for it by name.
 */
package com.meldavan.scm.su.base.suoosrec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suOosrecDao")
public class SuOosrecDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuOosrecDao.class);

	@Override
	public Class getEntityClass() {
		return SuOosrec.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
