/*
 * Hibernate DAO registered as goodsSupriceSupplyDao for GoodsSupriceSupply; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsSupriceSupplyService,
 * which asks for it by name.
 */
package com.meldavan.scm.price.base.goodssupricesupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsSupriceSupplyDao")
public class GoodsSupriceSupplyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsSupriceSupplyDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsSupriceSupply.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
