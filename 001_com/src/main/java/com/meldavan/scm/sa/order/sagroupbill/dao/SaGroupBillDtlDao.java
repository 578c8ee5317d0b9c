/*
 * Hibernate DAO registered as saGroupBillDtlDao for SaGroupBillDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SaGroupBillDtlService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.sagroupbill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saGroupBillDtlDao")
public class SaGroupBillDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaGroupBillDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaGroupBillDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
