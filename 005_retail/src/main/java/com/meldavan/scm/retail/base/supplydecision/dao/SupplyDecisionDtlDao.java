/*
 * Hibernate DAO registered as supplyDecisionDtlDao for SupplyDecisionDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SupplyDecisionDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.supplydecision.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecisionDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyDecisionDtlDao")
public class SupplyDecisionDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyDecisionDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyDecisionDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
