/*
 * Hibernate DAO registered as saBillOrderDtlDao for SaBillOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBillOrderDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sabillorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBillOrderDtlDao")
public class SaBillOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBillOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaBillOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
