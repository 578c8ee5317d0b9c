/*
 * Hibernate DAO registered as promsalesGoodsDao for PromsalesGoods; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesGoodsService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesGoodsDao")
public class PromsalesGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesGoodsDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
