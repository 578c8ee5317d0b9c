/*
 * Hibernate DAO registered as supplyDecisionDao for SupplyDecision; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SupplyDecisionService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.supplydecision.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyDecisionDao")
public class SupplyDecisionDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyDecisionDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyDecision.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
