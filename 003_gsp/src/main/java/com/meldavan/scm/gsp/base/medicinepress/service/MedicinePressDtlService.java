/*
 * Spring service for near-expiry sales-push detail rows that only holds the EOTDao injected under
 * the medicinePressDtlDao qualifier and exposes it through getDao; all other behaviour comes from
 * GspService.
 */
package com.meldavan.scm.gsp.base.medicinepress.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 近效期催销表细单的业务逻辑处理
 *
 */

@Service("medicinePressDtlService")
@Transactional
public class MedicinePressDtlService extends GspService {
	Logger logger = Logger.getLogger(MedicinePressDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("medicinePressDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
