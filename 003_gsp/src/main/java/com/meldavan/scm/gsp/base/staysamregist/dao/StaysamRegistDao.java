/*
 * Hibernate DAO registered as staysamRegistDao for StaysamRegist; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StaysamRegistService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.staysamregist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.staysamregist.domain.StaysamRegist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("staysamRegistDao")
public class StaysamRegistDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StaysamRegistDao.class);

	@Override
	public Class getEntityClass() {
		return StaysamRegist.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
