/*
 * Hibernate DAO registered as tozwPlanSetDtlDao for TozwPlanSetDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TozwPlanSetDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.tozw.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tozw.domain.TozwPlanSetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("tozwPlanSetDtlDao")
public class TozwPlanSetDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TozwPlanSetDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TozwPlanSetDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
