/*
 * Hibernate DAO registered as reSaPaymentDao for ReSaPayment; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReSaPaymentService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.resapayment.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPayment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("reSaPaymentDao")
public class ReSaPaymentDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReSaPaymentDao.class);

	@Override
	public Class getEntityClass() {
		return ReSaPayment.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
