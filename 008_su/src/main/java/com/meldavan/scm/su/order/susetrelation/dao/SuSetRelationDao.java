/*
 * Hibernate DAO registered as suSetRelationDao for SuSetRelation; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuSetRelationService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.susetrelation.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suSetRelationDao")
public class SuSetRelationDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuSetRelationDao.class);

	@Override
	public Class getEntityClass() {
		return SuSetRelation.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
