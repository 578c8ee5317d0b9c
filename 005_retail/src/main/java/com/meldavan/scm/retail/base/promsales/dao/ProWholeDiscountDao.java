/*
 * Hibernate DAO registered as proWholeDiscountDao for ProWholeDiscount; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProWholeDiscountService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeDiscount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proWholeDiscountDao")
public class ProWholeDiscountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProWholeDiscountDao.class);

	@Override
	public Class getEntityClass() {
		return ProWholeDiscount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
