/*
 * Hibernate DAO registered as outboundDao for Outbound; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OutboundService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.outbound.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("outboundDao")
public class OutboundDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OutboundDao.class);

	@Override
	public Class getEntityClass() {
		return Outbound.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
