/*
 * Hibernate DAO registered as creditBillTmpDao for SaReceiveMoneyDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CreditBillTmpService, which asks for it by name.
 */
package com.meldavan.scm.pub.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("creditBillTmpDao")
public class CreditBillTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CreditBillTmpDao.class);

	@Override
	public Class getEntityClass() {
		return SaReceiveMoneyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
