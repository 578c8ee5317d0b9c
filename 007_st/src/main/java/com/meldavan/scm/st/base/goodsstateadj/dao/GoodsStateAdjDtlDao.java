/*
 * Hibernate DAO registered as goodsStateAdjDtlDao for GoodsStateAdjDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsStateAdjDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.st.base.goodsstateadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsStateAdjDtlDao")
public class GoodsStateAdjDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsStateAdjDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsStateAdjDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
