/*
 * Hibernate DAO registered as returnNoticeDao for ReturnNotice; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReturnNoticeService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.returnnotice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("returnNoticeDao")
public class ReturnNoticeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReturnNoticeDao.class);

	@Override
	public Class getEntityClass() {
		return ReturnNotice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
