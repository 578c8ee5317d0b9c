/*
 * Hibernate DAO registered as feeRuleLotDao for FeeRuleLot; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for FeeRuleLotService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.feerulelot.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("feeRuleLotDao")
public class FeeRuleLotDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FeeRuleLotDao.class);

	@Override
	public Class getEntityClass() {
		return FeeRuleLot.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
