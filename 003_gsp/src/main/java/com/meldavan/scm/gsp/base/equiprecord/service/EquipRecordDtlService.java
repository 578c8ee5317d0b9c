/*
 * Spring service for equipment-record detail rows that extends GspService and is transactional
 * through the class-level @Transactional. It receives the EOTDao bean named equipRecordDtlDao
 * through setDao and adds no methods beyond exposing that DAO.
 */
package com.meldavan.scm.gsp.base.equiprecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("equipRecordDtlService")
@Transactional
public class EquipRecordDtlService extends GspService {
	Logger logger = Logger.getLogger(EquipRecordDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired()
	@Qualifier("equipRecordDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
