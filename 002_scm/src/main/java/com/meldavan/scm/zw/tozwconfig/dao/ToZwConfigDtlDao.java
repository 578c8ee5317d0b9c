/*
 * Hibernate DAO registered as toZwConfigDtlDao for ToZwConfigDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ToZwConfigDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.zw.tozwconfig.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("toZwConfigDtlDao")
public class ToZwConfigDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ToZwConfigDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ToZwConfigDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
