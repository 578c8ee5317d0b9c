/*
 * Hibernate DAO registered as unqualiGoodsDao for UnqualiGoods; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for UnqualiGoodsService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.unqualigoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("unqualiGoodsDao")
public class UnqualiGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(UnqualiGoodsDao.class);

	@Override
	public Class getEntityClass() {
		return UnqualiGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
