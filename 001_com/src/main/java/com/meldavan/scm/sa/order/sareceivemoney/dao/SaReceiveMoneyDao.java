/*
 * Hibernate DAO registered as saReceiveMoneyDao for SaReceiveMoney; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SaReceiveMoneyService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.sareceivemoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saReceiveMoneyDao")
public class SaReceiveMoneyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaReceiveMoneyDao.class);

	@Override
	public Class getEntityClass() {
		return SaReceiveMoney.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
