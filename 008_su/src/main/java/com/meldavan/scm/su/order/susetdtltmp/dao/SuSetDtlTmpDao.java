/*
 * Hibernate DAO registered as suSetDtlTmpDao for SuSetDtlTmp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuSetDtlTmpService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.susetdtltmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suSetDtlTmpDao")
public class SuSetDtlTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuSetDtlTmpDao.class);

	@Override
	public Class getEntityClass() {
		return SuSetDtlTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
