/*
 * Hibernate DAO registered as saRetRequestDtlDao for SaRetRequestDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaRetRequestDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.order.saretrequest.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saRetRequestDtlDao")
public class SaRetRequestDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaRetRequestDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaRetRequestDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
