/*
 * Hibernate DAO registered as goodsAgeReportDao for GoodsAgeReport; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsAgeReportService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.base.goodsagereport.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsAgeReportDao")
public class GoodsAgeReportDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsAgeReportDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsAgeReport.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
