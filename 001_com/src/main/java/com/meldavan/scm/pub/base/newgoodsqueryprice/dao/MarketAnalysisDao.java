/*
 * Hibernate DAO registered as marketAnalysisDao for MarketAnalysis; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for MarketAnalysisService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.MarketAnalysis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("marketAnalysisDao")
public class MarketAnalysisDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MarketAnalysisDao.class);

	@Override
	public Class getEntityClass() {
		return MarketAnalysis.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
