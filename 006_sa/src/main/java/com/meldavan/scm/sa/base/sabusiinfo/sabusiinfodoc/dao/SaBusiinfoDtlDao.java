/*
 * Hibernate DAO registered as saBusiinfoDtlDao for SaBusiinfoDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBusiinfoDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBusiinfoDtlDao")
public class SaBusiinfoDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBusiinfoDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaBusiinfoDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
