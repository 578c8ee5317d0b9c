/*
 * Hibernate DAO registered as suInquiryDtlDao for SuConDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for suInquiryDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.suInquiry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suInquiryDtlDao")
public class SuInquiryDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuInquiryDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuConDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
