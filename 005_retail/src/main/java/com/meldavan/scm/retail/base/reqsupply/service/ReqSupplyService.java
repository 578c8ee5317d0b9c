/*
 * Transactional service behind ReqSupplyAction. It moves a replenishment requirement header and
 * all its detail rows between the temporary and confirmed states, and resolves the distribution
 * center for a place point. Every read goes through the DAO's locking finders. Detail rows are
 * updated before the header, and the class-level transaction covers each call.
 */
package com.meldavan.scm.retail.base.reqsupply.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.ReqSupplyDtlStatus;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;
import com.meldavan.scm.retail.service.RetailService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("reqSupplyService")
@Transactional
public class ReqSupplyService extends RetailService {

	Logger logger = Logger.getLogger(ReqSupplyService.class); 
	
    private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

    @Autowired
    @Qualifier("reqSupplyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}      
    
	/**
	 * Takes the first PlaceToPoint row for the point, then loads the center by that row's
	 * placecenterid. It returns null when there is no row, no center id or any error, and the
	 * action turns null into an empty center.
	 */
	public DistributCenter findDisCenter(Long placepointid) {
		DistributCenter distributCenter=null;
		try {
			List list=dao.findByPropertyWithLock(PlaceToPoint.class, "placepointid", placepointid);
			if(list.size()>0){
				PlaceToPoint placeToPoint=	(PlaceToPoint)list.get(0);
				Long placecenterid=placeToPoint.getPlacecenterid();
				if(placecenterid!=null){
					distributCenter=(DistributCenter) dao.findByPKWithLock(DistributCenter.class, "placecenterid",placecenterid);
				   
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return distributCenter;
	}
	public ReqSupply confirm(ReqSupply reqsupply) throws Exception{
    	ReqSupply reqSupplys=null;
    	try {
    		Long reqsupplyid=reqsupply.getReqsupplyid();
        	// Only the id of the argument is used; the state check and the update work on this
        	// freshly locked stored copy.
        	reqSupplys=(ReqSupply)dao.findByPKWithLock(ReqSupply.class, "reqsupplyid", reqsupplyid);
        	if(reqSupplys==null){throw new EOTException("您选择的单据不存在");}
        	Long usestatus=reqSupplys.getUsestatus();
        	// Only a stored usestatus of exactly 0 can be confirmed; a null or any other value is
        	// rejected with an EOTException that the action counts as a failure.
        	if(usestatus==null||usestatus!=0)
        		throw new EOTException("请选择临时的单据进行确定");
    		// Every detail row is marked confirmed before the header; a header with no details is
    		// still confirmed.
    		List dtllist=dao.findByPropertyWithLock(ReqSupplyDtl.class, "reqsupplyid", reqsupplyid);
    		if(dtllist.size()>0){
    			for(int i=0;i<dtllist.size();i++){
    				ReqSupplyDtl reqSupplyDtl=(ReqSupplyDtl)dtllist.get(i);
    				reqSupplyDtl.setUsestatus(ReqSupplyDtlStatus.COMFIRM);
    				dao.update(reqSupplyDtl);
    			}
    		}
    		 reqSupplys.setUsestatus(ReqSupplyUsestatus.COMFIRM);
    		dao.update(reqSupplys);
    		
    		// The reloaded and updated header is returned, and the action sends it back in place
    		// of the submitted record.
    		return reqSupplys;
    		
		} catch (EOTException e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("确定失败");
		}
	}
	public ReqSupply unconfirm(ReqSupply reqsupply) throws Exception{
    	ReqSupply reqSupplys=null;
    	try {
    		Long reqsupplyid=reqsupply.getReqsupplyid();
        	reqSupplys=(ReqSupply)dao.findByPKWithLock(ReqSupply.class, "reqsupplyid", reqsupplyid);
        	if(reqSupplys==null){throw new EOTException("您选择的单据不存在");}
        	Long usestatus=reqSupplys.getUsestatus();
        	// Only a stored usestatus of 1 may be rolled back to temporary.
        	if(usestatus!=1)
        		throw new EOTException("请选择确定的单据进行回退确定");
    		// As in confirm, detail rows are reset to temporary first and the header afterwards.
    		List dtllist=dao.findByPropertyWithLock(ReqSupplyDtl.class, "reqsupplyid", reqsupplyid);
    		if(dtllist.size()>0){
    			for(int i=0;i<dtllist.size();i++){
    				ReqSupplyDtl reqSupplyDtl=(ReqSupplyDtl)dtllist.get(i);
    				reqSupplyDtl.setUsestatus(ReqSupplyUsestatus.TEMPORARY);
    				dao.update(reqSupplyDtl);
    			}
    		}
   		 reqSupplys.setUsestatus(ReqSupplyUsestatus.TEMPORARY);
    		dao.update(reqSupplys);
    		
    		return reqSupplys;
		} catch (EOTException e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("回退确定失败");
		}
	}
}
