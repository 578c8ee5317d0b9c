/*
 * Spring service for training-detail records. It adds no operations of its own: it only receives
 * the DAO bean named trainInfoDtlDao through setDao, and its public methods run inside the
 * class-level transaction.
 */
package com.meldavan.scm.gsp.base.traininfo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能描述： 记录员工上/下岗培训信息细单 服务类 <br>
 */
@Service("trainInfoDtlService")
@Transactional
public class TrainInfoDtlService extends GspService {
	//~ Instance fields ========================================================
	Logger logger = Logger.getLogger(TrainInfoDtlService.class);
	/**
	 * Stays null until Spring calls the autowired setter after the bean is constructed.
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("trainInfoDtlDao") 
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
