/*
 * Hibernate DAO registered as goodsFirstOpDao for GoodsFirstOp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsFirstOpService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsFirstOpDao")
public class GoodsFirstOpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsFirstOpDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsFirstOp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
