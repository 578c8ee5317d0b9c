/*
 * Hibernate DAO registered as saCreditCancelDtlDao for SaCreditCancelDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaCreditCancelDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.sacreditcancel.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saCreditCancelDtlDao")
public class SaCreditCancelDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaCreditCancelDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaCreditCancelDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
