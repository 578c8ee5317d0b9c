/*
 * Hibernate DAO registered as saBackReturnDtlDao for SaBackReturnDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBackReturnDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.order.sabackreturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturnDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBackReturnDtlDao")
public class SaBackReturnDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBackReturnDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaBackReturnDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
