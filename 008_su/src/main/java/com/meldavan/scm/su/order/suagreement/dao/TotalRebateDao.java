/*
 * Hibernate DAO registered as totalRebateDao for TotalRebate; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TotalRebateService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.suagreement.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suagreement.domain.TotalRebate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("totalRebateDao")
public class TotalRebateDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TotalRebateDao.class);

	@Override
	public Class getEntityClass() {
		return TotalRebate.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
