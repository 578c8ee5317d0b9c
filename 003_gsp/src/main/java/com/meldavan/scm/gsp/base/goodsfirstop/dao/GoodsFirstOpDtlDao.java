/*
 * Hibernate DAO registered as goodsFirstOpDtlDao for GoodsFirstOpDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsFirstOpDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsFirstOpDtlDao")
public class GoodsFirstOpDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsFirstOpDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsFirstOpDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
