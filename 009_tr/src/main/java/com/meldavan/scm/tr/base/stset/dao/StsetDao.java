/*
 * Hibernate DAO registered as stsetDao for Stset; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for StsetService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.stset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stsetDao")
public class StsetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StsetDao.class);

	@Override
	public Class getEntityClass() {
		return Stset.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
