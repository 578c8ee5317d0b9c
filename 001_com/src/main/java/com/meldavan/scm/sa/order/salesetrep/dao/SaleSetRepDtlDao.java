/*
 * Hibernate DAO registered as saleSetRepDtlDao for SaleSetRepDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SaleSetRepDtlService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.salesetrep.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saleSetRepDtlDao")
public class SaleSetRepDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaleSetRepDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaleSetRepDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
