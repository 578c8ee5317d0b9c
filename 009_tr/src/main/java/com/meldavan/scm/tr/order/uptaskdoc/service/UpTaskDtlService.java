/*
 * Put-away detail service registered as "upTaskDtlService" for UpTaskDtlAction. It only holds the
 * EOTDao injected as "upTaskDtlDao" and inherits all other behaviour from TrService.
 */
package com.meldavan.scm.tr.order.uptaskdoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 上架明细service
 */
@Service("upTaskDtlService")
@Transactional
public class UpTaskDtlService extends TrService {
	Logger logger = Logger.getLogger(UpTaskDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("upTaskDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
