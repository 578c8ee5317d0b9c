/*
 * Hibernate DAO registered as goodsSuPriceDao for GoodsSuPrice; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsSuPriceService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.goodssuprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsSuPriceDao")
public class GoodsSuPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsSuPriceDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsSuPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
