/*
 * Serves training detail rows in OA_TRAINDTL through the injected trainDtlDao. trainsign records
 * attendance under a row lock, and getonlyemp tests whether an employee is already on a training.
 * Class-level @Transactional holds each lock until its update commits.
 */
package com.meldavan.scm.pub.oa.train.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trainDtlService")
@Transactional
public class TrainDtlService extends AbstractEOTService {
	Logger logger=Logger.getLogger(TrainDtlService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("trainDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * Locks the row by emptraid, reloads it and changes attend from 0 to 1, while attend 1 throws
	 * an EOTException. Only the argument's id is used, and the reloaded entity is returned.
	 */
	public TrainDtl trainsign(TrainDtl trainDtl)throws Exception{
		
		Long id=  trainDtl.getEmptraid();
		
		String sql="select * from OA_TRAINDTL where emptraid="+id+" for update ";
		getDao().executeSelect(sql);
		trainDtl=(TrainDtl)getDao().findByPK(TrainDtl.class, "emptraid", id);
		Long dbattend=trainDtl.getAttend();
		if(dbattend==0){
			trainDtl.setAttend(1l);
		}else if (dbattend==1){
			throw new EOTException("此人已经考勤");
		}
		
		getDao().update(trainDtl);
		return trainDtl;
			
		
		
	}
	/**
	 * Returns true when no row matches this employeeid and trainid pair, and a null or empty
	 * result counts as no match.
	 */
	public boolean getonlyemp(Long employeeid, Long trainid)throws Exception
	{ 
		boolean onlyemp=true;
		String sql="select * from oa_trainDtl where employeeid= "+employeeid +
				" and trainid="+trainid;
		List onlyempList= dao.executeSelect(sql);
		
		
		if(onlyempList!=null&&onlyempList.size()!=0){
			onlyemp=false;
		}
			return onlyemp;
		}
}
