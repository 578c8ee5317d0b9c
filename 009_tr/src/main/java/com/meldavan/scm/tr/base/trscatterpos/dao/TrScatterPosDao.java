/*
 * Hibernate DAO registered as trScatterPosDao for TrScatterPos; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrScatterPosService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.trscatterpos.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.trscatterpos.domain.TrScatterPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trScatterPosDao")
public class TrScatterPosDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrScatterPosDao.class);

	@Override
	public Class getEntityClass() {
		return TrScatterPos.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
