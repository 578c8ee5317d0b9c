/*
 * Hibernate DAO registered as transportControlDtlDao for TransportControlDtl; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * TransportControlDtlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.transcontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("transportControlDtlDao")
public class TransportControlDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TransportControlDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TransportControlDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
