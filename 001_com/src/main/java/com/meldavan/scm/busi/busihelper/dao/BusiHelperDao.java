/*
 * Hibernate DAO registered as busiHelperDao for Goods; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for BusiHelperService, which asks for it by name.
 */
package com.meldavan.scm.busi.busihelper.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("busiHelperDao")
public class BusiHelperDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BusiHelperDao.class);

	@Override
	public Class getEntityClass() {
		return Goods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
