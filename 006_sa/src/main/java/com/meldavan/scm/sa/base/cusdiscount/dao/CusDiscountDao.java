/*
 * Hibernate DAO registered as cusDiscountDao for CusDiscount; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CusDiscountService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.cusdiscount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.cusdiscount.domain.CusDiscount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("cusDiscountDao")
public class CusDiscountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CusDiscountDao.class);

	@Override
	public Class getEntityClass() {
		return CusDiscount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
