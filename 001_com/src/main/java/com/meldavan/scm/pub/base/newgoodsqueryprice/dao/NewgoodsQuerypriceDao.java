/*
 * Hibernate DAO registered as newgoodsQuerypriceDao for NewgoodsQueryprice; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for NewgoodsQuerypriceService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("newgoodsQuerypriceDao")
public class NewgoodsQuerypriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(NewgoodsQuerypriceDao.class);

	@Override
	public Class getEntityClass() {
		return NewgoodsQueryprice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
