/*
 * Hibernate DAO registered as feeRuleLotsDao for FeeRuleLots; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for FeeRuleLotsService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.feerulelot.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLots;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("feeRuleLotsDao")
public class FeeRuleLotsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FeeRuleLotsDao.class);

	@Override
	public Class getEntityClass() {
		return FeeRuleLots.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
