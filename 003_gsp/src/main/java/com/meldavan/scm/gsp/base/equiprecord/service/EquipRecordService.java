/*
 * Spring service for equipment records that extends GspService and is transactional through the
 * class-level @Transactional. It receives the EOTDao bean named equipRecordDao through setDao and
 * adds no methods beyond exposing that DAO.
 */
package com.meldavan.scm.gsp.base.equiprecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("equipRecordService")
@Transactional
public class EquipRecordService extends GspService {
	Logger logger = Logger.getLogger(EquipRecordService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired()
	@Qualifier("equipRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
