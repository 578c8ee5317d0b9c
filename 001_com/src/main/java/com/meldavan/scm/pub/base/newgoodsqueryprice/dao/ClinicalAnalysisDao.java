/*
 * Hibernate DAO registered as clinicalAnalysisDao for ClinicalAnalysis; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ClinicalAnalysisService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.ClinicalAnalysis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("clinicalAnalysisDao")
public class ClinicalAnalysisDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ClinicalAnalysisDao.class);

	@Override
	public Class getEntityClass() {
		return ClinicalAnalysis.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
