/*
 * Hibernate DAO registered as supplyReturnDao for SupplyReturn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SupplyReturnService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.supplyreturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyReturnDao")
public class SupplyReturnDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyReturnDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyReturn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
