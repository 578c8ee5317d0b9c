/*
 * Hibernate DAO registered as stQtyLstAnalyseDao for StQtyLst; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StQtyLstAnalyseService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.base.goodsanalyse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stQtyLstAnalyseDao")
public class StQtyLstAnalyseDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StQtyLstAnalyseDao.class);

	@Override
	public Class getEntityClass() {
		return StQtyLst.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
