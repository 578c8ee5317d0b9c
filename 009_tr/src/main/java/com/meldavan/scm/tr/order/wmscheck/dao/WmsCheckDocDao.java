/*
 * Spring bean wmsCheckDocDao. It tells the inherited TrDao logic which entity class to use and
 * hands it a logger for this class. No queries are written here.
 */
package com.meldavan.scm.tr.order.wmscheck.dao;

import com.meldavan.scm.tr.dao.TrDao;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("wmsCheckDocDao")
public class WmsCheckDocDao extends TrDao {

	private static final Logger log = LoggerFactory
			.getLogger(WmsCheckDocDao.class);

	@Override
	public Class getEntityClass() {
		// This is the entity class reported to TrDao.
		return WmsCheckDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
