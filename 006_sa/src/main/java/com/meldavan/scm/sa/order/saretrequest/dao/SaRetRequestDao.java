/*
 * Hibernate DAO registered as saRetRequestDao for SaRetRequest; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaRetRequestService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.order.saretrequest.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saRetRequestDao")
public class SaRetRequestDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaRetRequestDao.class);

	@Override
	public Class getEntityClass() {
		return SaRetRequest.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
