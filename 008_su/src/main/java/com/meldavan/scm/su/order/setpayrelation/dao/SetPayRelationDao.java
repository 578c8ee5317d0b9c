/*
 * Hibernate DAO registered as setPayRelationDao for SetPayRelation; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SetPayRelationService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.setpayrelation.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("setPayRelationDao")
public class SetPayRelationDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SetPayRelationDao.class);

	@Override
	public Class getEntityClass() {
		return SetPayRelation.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
