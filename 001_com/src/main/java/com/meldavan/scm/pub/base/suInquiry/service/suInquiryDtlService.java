/*
 * Supplies the platform's generic service logic with the Spring bean suInquiryDtlDao as its DAO,
 * registered as suInquiryDtlService. Every public method runs inside a transaction because of the
 * class-level annotation.
 */
package com.meldavan.scm.pub.base.suInquiry.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suInquiryDtlService")
@Transactional
public class suInquiryDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(suInquiryDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("suInquiryDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
