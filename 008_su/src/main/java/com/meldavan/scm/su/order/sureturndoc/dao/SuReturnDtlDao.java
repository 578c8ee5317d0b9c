/*
 * Hibernate DAO registered as suReturnDtlDao for SuReturnDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuReturnDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.sureturndoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suReturnDtlDao")
public class SuReturnDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuReturnDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuReturnDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
