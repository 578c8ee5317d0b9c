/*
 * Hibernate DAO registered as adjustTmpDao for AdjustTmp; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for AdjustTmpService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.order.adjusttmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("adjustTmpDao")
public class AdjustTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AdjustTmpDao.class);

	@Override
	public Class getEntityClass() {
		return AdjustTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
