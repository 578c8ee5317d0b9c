/*
 * Hibernate DAO registered as custypeDiscountDao for CustypeDiscount; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CustypeDiscountService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.custypediscount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.custypediscount.domain.CustypeDiscount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("custypeDiscountDao")
public class CustypeDiscountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustypeDiscountDao.class);

	@Override
	public Class getEntityClass() {
		return CustypeDiscount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
