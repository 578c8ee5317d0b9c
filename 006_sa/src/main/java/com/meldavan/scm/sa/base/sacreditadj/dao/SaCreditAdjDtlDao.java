/*
 * Hibernate DAO registered as saCreditAdjDtlDao for SaCreditAdjDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaCreditAdjDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sacreditadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saCreditAdjDtlDao")
public class SaCreditAdjDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaCreditAdjDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaCreditAdjDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
