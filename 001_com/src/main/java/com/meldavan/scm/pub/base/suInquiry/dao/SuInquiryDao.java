/*
 * Hibernate DAO registered as suInquiryDao for SuInquiry; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SuInquiryService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.suInquiry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.suInquiry.domain.SuInquiry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suInquiryDao")
public class SuInquiryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuInquiryDao.class);

	@Override
	public Class getEntityClass() {
		return SuInquiry.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
