/*
 * Hibernate DAO registered as entryGoodsPriceAnalyseDao for EntryGoodsPrice; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * EntryGoodsPriceAnalyseService, which asks for it by name.
 */
package com.meldavan.scm.su.base.goodsanalyse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("entryGoodsPriceAnalyseDao")
public class EntryGoodsPriceAnalyseDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EntryGoodsPriceAnalyseDao.class);

	@Override
	public Class getEntityClass() {
		return EntryGoodsPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
