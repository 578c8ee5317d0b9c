/*
 * Moves a training record through its status values: confirm takes a record from 2 to 1, and
 * invalid takes it from 1 to 0. Each method first reads the stored row again by infodocid under a
 * lock, then checks the status and stamps the date and user. Rule failures come back as an
 * EOTException carrying the record id; any other exception is logged and replaced with a general
 * EOTException.
 */
package com.meldavan.scm.gsp.base.traininfo.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能描述： 记录员工上/下岗培训信息 服务类
 * <br>
 */
@Service("trainInfoService")
@Transactional
public class TrainInfoService extends GspService{
	//~ Instance fields ========================================================
	Logger logger = Logger.getLogger(TrainInfoService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("trainInfoDao") 
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public TrainInfo confirm(TrainInfo train){
		TrainInfo trainInfo = train;
		try{			
			Long infodocid=train.getInfodocid();
			// Only the id of the argument is used. The status check and the update work on the row
			// read with a lock, and that reloaded object is what the method returns.
			trainInfo = (TrainInfo)dao.findByPKWithLock(TrainInfo.class, "infodocid", infodocid);	
			if (trainInfo == null) {
				throw new EOTException("ID为："+infodocid+"的单据不存在");
			} 		
			Long usestatus=trainInfo.getUsestatus();
			// A stored null status makes this equals call throw a NullPointerException, which the
			// catch block below turns into the 确定失败 error.
			if (!usestatus.equals(2L)) {
				throw new EOTException("ID为："+infodocid+"的单据不是临时状态");
			}		
			trainInfo.setUsestatus(1L);
			trainInfo.setConfirmdate(getServerDate());
			trainInfo.setConfirmMan(getErpServerUser());
			trainInfo.setConfirmmanid(getErpServerUser().getEmployeeId());
			dao.update(trainInfo);
		}catch(Exception e){
			// An EOTException is rethrown unchanged so its record-specific message reaches the
			// caller; any other exception is printed and replaced.
			if(e instanceof EOTException){
				logger.error(e);
				throw (EOTException)e;
			}else{
				logger.error(e);
				e.printStackTrace();
				throw new EOTException("确定失败");
			}			
		}
		return trainInfo;
	}
		
	public TrainInfo invalid(TrainInfo train){
		TrainInfo trainInfo = train;
		try{
			Long infodocid=train.getInfodocid();
			trainInfo = (TrainInfo)dao.findByPKWithLock(TrainInfo.class, "infodocid", infodocid);	
			if (trainInfo == null) {
				throw new EOTException("ID为："+infodocid+"的单据不存在");
			} 		
			Long usestatus=trainInfo.getUsestatus();
			// Example: a record still at status 2 is rejected here, because it must go through
			// confirm to reach 1 before it can be voided.
			if (!usestatus.equals(1L)) {
				throw new EOTException("ID为："+infodocid+"的单据不是确定状态");
			}	
			trainInfo.setUsestatus(0L);
			trainInfo.setInvaliddate(getServerDate());
			trainInfo.setInvalidMan(getErpServerUser());
			trainInfo.setInvalidmanid(getErpServerUser().getEmployeeId());
			dao.update(trainInfo);
		}catch(Exception e){
			if(e instanceof EOTException){
				logger.error(e);
				throw (EOTException)e;
			}else{
				logger.error(e);
				e.printStackTrace();
				throw new EOTException("作废失败");
			}			
		}
		return trainInfo;
	}
}
