/*
 * Hibernate DAO registered as saSetRecDao for SaSetRec; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for SaSetRecService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.sasetrec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saSetRecDao")
public class SaSetRecDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaSetRecDao.class);

	@Override
	public Class getEntityClass() {
		return SaSetRec.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
