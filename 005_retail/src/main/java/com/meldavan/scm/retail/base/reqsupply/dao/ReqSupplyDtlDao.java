/*
 * Hibernate DAO registered as reqSupplyDtlDao for ReqSupplyDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReqSupplyDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.reqsupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("reqSupplyDtlDao")
public class ReqSupplyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReqSupplyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ReqSupplyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
