/*
 * Hibernate DAO registered as saleSetRepDao for SaleSetRep; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SaleSetRepService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.salesetrep.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saleSetRepDao")
public class SaleSetRepDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaleSetRepDao.class);

	@Override
	public Class getEntityClass() {
		return SaleSetRep.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
