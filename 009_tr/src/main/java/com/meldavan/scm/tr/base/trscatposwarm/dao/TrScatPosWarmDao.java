/*
 * Hibernate DAO registered as trScatPosWarmDao for TrScatPosWarm; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrScatPosWarmService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.trscatposwarm.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trScatPosWarmDao")
public class TrScatPosWarmDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrScatPosWarmDao.class);

	@Override
	public Class getEntityClass() {
		return TrScatPosWarm.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
