/*
 * Hibernate DAO registered as goodsControlDao for GoodsControl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsControlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodscontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsControlDao")
public class GoodsControlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsControlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsControl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
