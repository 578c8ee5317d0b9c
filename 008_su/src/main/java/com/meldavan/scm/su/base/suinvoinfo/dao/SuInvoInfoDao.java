/*
 * Hibernate DAO registered as suInvoInfoDao for SuInvoInfo; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SuInvoInfoService, which asks for it by
 * name.
 */
package com.meldavan.scm.su.base.suinvoinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suInvoInfoDao")
public class SuInvoInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuInvoInfoDao.class);

	@Override
	public Class getEntityClass() {
		return SuInvoInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
