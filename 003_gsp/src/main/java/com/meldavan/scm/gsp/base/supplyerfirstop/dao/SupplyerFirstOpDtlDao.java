/*
 * Hibernate DAO registered as supplyerFirstOpDtlDao for SupplyerFirstOpDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SupplyerFirstOpDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyerFirstOpDtlDao")
public class SupplyerFirstOpDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerFirstOpDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyerFirstOpDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
