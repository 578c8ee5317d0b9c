/*
 * Hibernate DAO registered as saReceiveMoneyDtlDao for SaReceiveMoneyDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SaReceiveMoneyDtlService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.sareceivemoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saReceiveMoneyDtlDao")
public class SaReceiveMoneyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaReceiveMoneyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaReceiveMoneyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
