/*
 * Hibernate DAO registered as promsalesDiscountDao for PromsalesDiscount; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesDiscountService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesDiscount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesDiscountDao")
public class PromsalesDiscountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesDiscountDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesDiscount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
