/*
 * Hibernate DAO registered as supplyReturnDtlDao for SupplyReturnDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SupplyReturnDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.supplyreturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyReturnDtlDao")
public class SupplyReturnDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyReturnDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyReturnDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
