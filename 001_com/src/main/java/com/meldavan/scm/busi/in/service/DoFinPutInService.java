/*
 * Completes or reverses putaway of inbound detail lines, handing the stock work to
 * PuttingMgrHelper. dosjFin loads one detail and the employee by id and calls putaway. undosjFin
 * sorts the given details, then for each one checks its record and sets its flag down. Once every
 * detail of that record is down, it checks the record status, calls unkeepin and resets the
 * record's document info.
 */
package com.meldavan.scm.busi.in.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 上架完成服务类
 * 
 */
@SuppressWarnings("unchecked")
@Service("doFinPutInService")
@Transactional
public class DoFinPutInService extends PubService {
	Logger logger = Logger.getLogger(DoFinPutInService.class);

	private EOTDao dao;
	
	@Autowired
	@Qualifier("puttingMgrHelper")
	private PuttingMgrHelper puttingMgrHelper;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("doFinPutInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
		
	/**
	 * 上架完成:即完成入库
	 * @param iodtlid
	 * @param employeeid 上架人
	 * @throws Exception
	 */
	public void dosjFin(String iodtlid,String employeeid) throws Exception{
		
		// Both ids arrive as strings and go through Long.valueOf, so null or non-numeric input
		// throws before the helper is reached.
		IORecordDetail ioRecordDetail = (IORecordDetail) this.getDao().findByPK(IORecordDetail.class, "iodtlid", Long.valueOf(iodtlid));
		
		Employee employee=(Employee) this.getDao().findByPK(Employee.class, "employeeid", Long.valueOf(employeeid));
		try {
			puttingMgrHelper.putaway(ioRecordDetail,employee);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// An EOTException from the helper is rethrown as is, keeping its message for the
			// caller. Any other exception becomes a generic putaway-failed EOTException, and its
			// cause survives only in the log.
			if(e instanceof EOTException)
				throw e ;
			else 
			throw new EOTException("上架完成失败");
		}		
	}
	
	
	/**
	 * 取消上架完成
	 * @param reqdbmodels 要取消上架的入库细单
	 * @throws Exception
	 */
	public void undosjFin(List<IORecordDetail> reqdbmodels) throws Exception{
		IORecord ioRecord;
		Long inoutid;
		ComparatorIORecord comparator = new ComparatorIORecord();
		// Sorting by inoutid and then iodtlid processes the details of one record consecutively;
		// the caller's list is reordered in place.
		Collections.sort(reqdbmodels, comparator);
		IORecordDetail ioRecordDetail;
		for(int i=0;i<reqdbmodels.size();i++){
			ioRecordDetail=reqdbmodels.get(i);			
			inoutid = ioRecordDetail.getInoutid();
			ioRecord= (IORecord) this.getDao().findByPK(IORecord.class, "inoutid", inoutid);
			try {				
				this.puttingMgrHelper.checkStiodocOther(false, ioRecord);
				//取消上架
				puttingMgrHelper.updateputawayflag(puttingMgrHelper.PUTAWAYFLAG_DOWN,ioRecordDetail);
				List<IORecordDetail> iodtlAllmodels = (List<IORecordDetail>) this.getDao().findByProperty(IORecordDetail.class, "inoutid", inoutid);
				// The record-level reversal runs only once isAllPutAwayOrNot reports that every
				// detail of this record, re-read from the DAO after the flag update, is down.
				if(puttingMgrHelper.isAllPutAwayOrNot(puttingMgrHelper.PUTAWAYFLAG_DOWN,iodtlAllmodels)) {
					this.puttingMgrHelper.checkStioStatus(false, ioRecord);
					this.unkeepin(inoutid);
					this.puttingMgrHelper.updateStiodocInfo(false, ioRecord, null);
				}				
			} catch (Exception e) {
					e.printStackTrace();
					logger.error(e.getMessage());
					// Rethrowing stops the loop at the first failure, so later details in the list
					// are left untouched.
					throw e ;
			}
		}	
	}
}
