/*
 * Hibernate DAO registered as returnNoticeToPointDao for ReturnNoticeToPoint; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * ReturnNoticeToPointService, which asks for it by name.
 */
package com.meldavan.scm.retail.base.returnnotice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeToPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("returnNoticeToPointDao")
public class ReturnNoticeToPointDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReturnNoticeToPointDao.class);

	@Override
	public Class getEntityClass() {
		return ReturnNoticeToPoint.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
