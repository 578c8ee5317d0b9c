/*
 * Hibernate DAO registered as costingPriceDefDao for CostingPriceDef; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CostingPriceDefService,
 * which asks for it by name.
 */
package com.meldavan.scm.zw.base.costingpricedef.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("costingPriceDefDao")
public class CostingPriceDefDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CostingPriceDefDao.class);

	@Override
	public Class getEntityClass() {
		return CostingPriceDef.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
