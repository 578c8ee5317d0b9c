/*
 * Hibernate DAO registered as singleRebateDao for SingleRebate; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SingleRebateService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.suagreement.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suagreement.domain.SingleRebate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("singleRebateDao")
public class SingleRebateDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SingleRebateDao.class);

	@Override
	public Class getEntityClass() {
		return SingleRebate.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
