/*
 * Hibernate DAO registered as saGroupBillDao for SaGroupBill; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SaGroupBillService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.sagroupbill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saGroupBillDao")
public class SaGroupBillDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaGroupBillDao.class);

	@Override
	public Class getEntityClass() {
		return SaGroupBill.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
