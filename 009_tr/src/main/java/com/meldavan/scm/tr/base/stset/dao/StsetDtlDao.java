/*
 * Hibernate DAO registered as stsetDtlDao for StsetDtl; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for StsetDtlService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.stset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.stset.domain.StsetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stsetDtlDao")
public class StsetDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StsetDtlDao.class);

	@Override
	public Class getEntityClass() {
		return StsetDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
