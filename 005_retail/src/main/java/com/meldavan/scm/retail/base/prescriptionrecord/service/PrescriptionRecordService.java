/*
 * Spring-managed, transactional service for prescription records that adds no behaviour of its
 * own. Its only state is the DAO injected under the bean name "prescriptionRecordDao", which
 * getDao returns.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("prescriptionRecordService")
@Transactional
public class PrescriptionRecordService extends AbstractEOTService{
	Logger logger = Logger.getLogger(PrescriptionRecordService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the prescription-record DAO by bean name, so Spring does not have to
	 * choose among several EOTDao beans.
	 */
	@Autowired
	@Qualifier("prescriptionRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
