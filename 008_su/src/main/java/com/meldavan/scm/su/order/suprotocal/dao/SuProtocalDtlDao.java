/*
 * Hibernate DAO registered as suProtocalDtlDao for SuProtocalDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProtocalDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.suprotocal.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProtocalDtlDao")
public class SuProtocalDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProtocalDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuProtocalDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
