/*
 * Hibernate DAO registered as saBillDao for SaBill; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for SaBillService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.sabill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBillDao")
public class SaBillDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBillDao.class);

	@Override
	public Class getEntityClass() {
		return SaBill.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
