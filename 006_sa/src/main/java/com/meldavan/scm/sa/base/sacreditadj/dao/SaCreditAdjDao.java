/*
 * Hibernate DAO registered as saCreditAdjDao for SaCreditAdj; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaCreditAdjService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sacreditadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saCreditAdjDao")
public class SaCreditAdjDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaCreditAdjDao.class);

	@Override
	public Class getEntityClass() {
		return SaCreditAdj.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
