/*
 * Hibernate DAO registered as suProtocalDao for SuProtocal; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SuProtocalService, which asks for it by
 * name.
 */
package com.meldavan.scm.su.order.suprotocal.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProtocalDao")
public class SuProtocalDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProtocalDao.class);

	@Override
	public Class getEntityClass() {
		return SuProtocal.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
