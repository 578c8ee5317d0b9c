/*
 * Hibernate DAO registered as saSetDtlTmpDao for SaSetDtlTmp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaSetDtlTmpService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saSetDtlTmpDao")
public class SaSetDtlTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaSetDtlTmpDao.class);

	@Override
	public Class getEntityClass() {
		return SaSetDtlTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
