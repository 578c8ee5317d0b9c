/*
 * Hibernate DAO registered as goodsStateAdjDao for GoodsStateAdj; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsStateAdjService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.base.goodsstateadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsStateAdjDao")
public class GoodsStateAdjDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsStateAdjDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsStateAdj.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
