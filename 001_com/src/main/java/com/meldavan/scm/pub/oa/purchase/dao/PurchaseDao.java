/*
 * Hibernate DAO registered as purchaseDao for Purchase; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for PurchaseService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.purchase.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("purchaseDao")
public class PurchaseDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PurchaseDao.class);

	@Override
	public Class getEntityClass() {
		return Purchase.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
